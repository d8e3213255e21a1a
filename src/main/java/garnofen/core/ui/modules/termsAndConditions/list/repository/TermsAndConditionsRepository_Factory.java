/*
 * Creates TermsAndConditionsRepository instances from five providers. get pulls one value from
 * each provider on every call and passes them to newInstance, which calls the repository
 * constructor. Each get therefore returns a new repository, and only the provided dependencies may
 * be shared objects, depending on their own providers.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TermsAndConditionsRepository_Factory implements Factory<TermsAndConditionsRepository> {
    private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<TermsAndConditionsRequestBuilder> requestBuilderProvider;
    private final Provider<RentalService> rentalServiceProvider;
    private final Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

    /**
     * Parameter order is: service, rental service, request builder, dispatchers, locale language.
     * The fields are declared in a different order, which has no effect because each field is
     * assigned by name.
     */
    public TermsAndConditionsRepository_Factory(Provider<TermsAndConditionsService> termsAndConditionsServiceProvider, Provider<RentalService> rentalServiceProvider, Provider<TermsAndConditionsRequestBuilder> requestBuilderProvider, Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<String> localeLanguageProvider) {
        this.termsAndConditionsServiceProvider = termsAndConditionsServiceProvider;
        this.rentalServiceProvider = rentalServiceProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.localeLanguageProvider = localeLanguageProvider;
    }

    /**
     * Has the same parameter order as the constructor. The component's call passes
     * CoroutinesDispatcherProvider_Factory in the fourth slot and the locale-language provider
     * last.
     */
    public static TermsAndConditionsRepository_Factory create(Provider<TermsAndConditionsService> termsAndConditionsServiceProvider, Provider<RentalService> rentalServiceProvider, Provider<TermsAndConditionsRequestBuilder> requestBuilderProvider, Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<String> localeLanguageProvider) {
        return new TermsAndConditionsRepository_Factory(termsAndConditionsServiceProvider, rentalServiceProvider, requestBuilderProvider, dispatchersProvider, localeLanguageProvider);
    }

    @Override // javax.inject.Provider
    public TermsAndConditionsRepository get() {
        // Providers are queried in constructor-argument order. An exception from any get aborts
        // before the repository is built, and values already fetched by earlier calls are
        // discarded.
        return newInstance(this.termsAndConditionsServiceProvider.get(), this.rentalServiceProvider.get(), this.requestBuilderProvider.get(), this.dispatchersProvider.get(), this.localeLanguageProvider.get());
    }

    /**
     * Static, so a caller that already holds concrete values can build a repository without
     * providers. The five arguments go to the constructor in the same order.
     */
    public static TermsAndConditionsRepository newInstance(TermsAndConditionsService termsAndConditionsService, RentalService rentalService, TermsAndConditionsRequestBuilder termsAndConditionsRequestBuilder, CoroutinesDispatcherProvider coroutinesDispatcherProvider, String localeLanguage) {
        return new TermsAndConditionsRepository(termsAndConditionsService, rentalService, termsAndConditionsRequestBuilder, coroutinesDispatcherProvider, localeLanguage);
    }
}
