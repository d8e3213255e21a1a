/*
 * Supplies a LanguagesAPI assembled by ApiModule.INSTANCE.providesLanguagesAPI from a CDNService,
 * an EndpointsResolver, a Locale and a CoroutinesDispatcherProvider. get() reads all four
 * providers on each call, casts each value to its expected type, and passes them to the static
 * providesLanguagesAPI, which throws if the module returns null. The factory holds no module field
 * because the module is reached through its INSTANCE.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.api.cdn.service.CDNService;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesLanguagesAPIFactory implements Factory {
    private final Provider cdnServiceProvider;
    private final Provider endpointsResolverProvider;
    /**
     * The Locale is read fresh on each get(), so the module receives whatever locale the provider
     * returns at that moment.
     */
    private final Provider localeProvider;
    private final Provider dispatchersProvider;

    /**
     * The providers must be passed in this order. They share the type Provider, so a swap compiles and
     * fails only at the casts in get().
     */
    public ApiModule_ProvidesLanguagesAPIFactory(Provider cdnServiceProvider, Provider endpointsResolverProvider, Provider localeProvider, Provider dispatchersProvider) {
        this.cdnServiceProvider = cdnServiceProvider;
        this.endpointsResolverProvider = endpointsResolverProvider;
        this.localeProvider = localeProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ApiModule_ProvidesLanguagesAPIFactory create(Provider cdnServiceProvider, Provider endpointsResolverProvider, Provider localeProvider, Provider dispatchersProvider) {
        return new ApiModule_ProvidesLanguagesAPIFactory(cdnServiceProvider, endpointsResolverProvider, localeProvider, dispatchersProvider);
    }

    @Override
    public LanguagesAPI get() {
        return providesLanguagesAPI((CDNService) this.cdnServiceProvider.get(), (EndpointsResolver) this.endpointsResolverProvider.get(), (Locale) this.localeProvider.get(), (CoroutinesDispatcherProvider) this.dispatchersProvider.get());
    }

    /**
     * Callers that already hold the four values can call this directly and skip the providers; the
     * null check still applies.
     */
    public static LanguagesAPI providesLanguagesAPI(CDNService cdnService, EndpointsResolver endpointsResolver, Locale locale, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesLanguagesAPI(cdnService, endpointsResolver, locale, coroutinesDispatcherProvider));
    }
}
