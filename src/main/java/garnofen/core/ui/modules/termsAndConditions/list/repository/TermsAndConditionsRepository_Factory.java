package garnofen.core.ui.modules.termsAndConditions.list.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new repository on every get(); no instance is kept. Each caller therefore gets its own
 * repository with freshly resolved dependencies.
 */
public final class TermsAndConditionsRepository_Factory implements Factory<TermsAndConditionsRepository> {
    private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<TermsAndConditionsRequestBuilder> requestBuilderProvider;
    private final Provider<RentalService> rentalConditionsServiceProvider;
    private final Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

    /**
     * Parameter order is terms service, rental service, request builder, dispatchers, locale
     * language. The component relies on this order in its create(...) call.
     */
    public TermsAndConditionsRepository_Factory(Provider<TermsAndConditionsService> provider, Provider<RentalService> provider2, Provider<TermsAndConditionsRequestBuilder> provider3, Provider<CoroutinesDispatcherProvider> provider4, Provider<String> provider5) {
        this.termsAndConditionsServiceProvider = provider;
        this.rentalConditionsServiceProvider = provider2;
        this.requestBuilderProvider = provider3;
        this.dispatchersProvider = provider4;
        this.localeLanguageProvider = provider5;
    }

    public static TermsAndConditionsRepository_Factory create(Provider<TermsAndConditionsService> provider, Provider<RentalService> provider2, Provider<TermsAndConditionsRequestBuilder> provider3, Provider<CoroutinesDispatcherProvider> provider4, Provider<String> provider5) {
        return new TermsAndConditionsRepository_Factory(provider, provider2, provider3, provider4, provider5);
    }

    @Override // inject.Provider
    public TermsAndConditionsRepository get() {
        // All five providers are resolved on every call, so the request builder behind the
        // repository is rebuilt each time too.
        return newInstance(this.termsAndConditionsServiceProvider.get(), this.rentalConditionsServiceProvider.get(), this.requestBuilderProvider.get(), this.dispatchersProvider.get(), this.localeLanguageProvider.get());
    }

    /**
     * Static so a caller that already holds the five values can build a repository without
     * providers. The trailing String is the locale language.
     */
    public static TermsAndConditionsRepository newInstance(TermsAndConditionsService termsAndConditionsService, RentalService rentalService, TermsAndConditionsRequestBuilder termsAndConditionsRequestBuilder, CoroutinesDispatcherProvider coroutinesDispatcherProvider, String str) {
        return new TermsAndConditionsRepository(termsAndConditionsService, rentalService, termsAndConditionsRequestBuilder, coroutinesDispatcherProvider, str);
    }
}
