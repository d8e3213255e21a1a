package garnofen.core.di.providers.api;

import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.api.cdn.service.CDNService;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dh.a_2;

import java.util.Locale;

import lg.d_2;
import lg.h_2;

/**
 * Builds a LanguagesAPI through the ApiModule singleton. Each get() resolves all four providers
 * again and calls the module again.
 */
public final class ApiModule_ProvidesLanguagesAPIFactory implements d_2 {
    private final a_2 cdnServiceProvider;
    private final a_2 endpointsResolverProvider;
    private final a_2 localeProvider;
    private final a_2 dispatchersProvider;

    /**
     * The providers must be passed in this order. They share the type a_2, so a swap compiles and
     * fails only at the casts in get().
     */
    public ApiModule_ProvidesLanguagesAPIFactory(a_2 cdnServiceProvider, a_2 endpointsResolverProvider, a_2 localeProvider, a_2 dispatchersProvider) {
        this.cdnServiceProvider = cdnServiceProvider;
        this.endpointsResolverProvider = endpointsResolverProvider;
        this.localeProvider = localeProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ApiModule_ProvidesLanguagesAPIFactory create(a_2 cdnServiceProvider, a_2 endpointsResolverProvider, a_2 localeProvider, a_2 dispatchersProvider) {
        return new ApiModule_ProvidesLanguagesAPIFactory(cdnServiceProvider, endpointsResolverProvider, localeProvider, dispatchersProvider);
    }

    @Override
    public LanguagesAPI get() {
        // The Locale comes from its own provider, not from a language String.
        return providesLanguagesAPI((CDNService) this.cdnServiceProvider.get(), (EndpointsResolver) this.endpointsResolverProvider.get(), (Locale) this.localeProvider.get(), (CoroutinesDispatcherProvider) this.dispatchersProvider.get());
    }

    public static LanguagesAPI providesLanguagesAPI(CDNService cdnService, EndpointsResolver endpointsResolver, Locale locale, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
        return (LanguagesAPI) h_2.e(ApiModule.INSTANCE.providesLanguagesAPI(cdnService, endpointsResolver, locale, coroutinesDispatcherProvider));
    }
}
