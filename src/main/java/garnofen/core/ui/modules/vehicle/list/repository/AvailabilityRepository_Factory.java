/*
 * Builds AvailabilityRepository instances for Dagger by taking one value from each of seven
 * providers and passing them to the repository's constructor in a fixed order. The providers are
 * held as raw Provider types, so get() casts each result to the parameter type it feeds. A
 * provider that supplies the wrong type still compiles but throws ClassCastException on the first
 * get(). create() and the constructor take the same arguments in the same order, and newInstance()
 * builds a repository directly from ready values without any providers.
 */
package garnofen.core.ui.modules.vehicle.list.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AvailabilityRepository_Factory implements Factory<AvailabilityRepository> {
  private final Provider rentalServiceProvider;

  private final Provider sessionDataProvider;

  private final Provider otaVehAvailRateRQProvider;

  private final Provider dispatchersProvider;

  private final Provider loyaltyRequestBuilderProvider;

  /**
   * Supplies the plain String used as the locale language; with raw types, nothing stops another
   * String provider, or a non-String one, from being wired into this position.
   */
  private final Provider localeLanguageProvider;

  private final Provider reportingProvider;

  public AvailabilityRepository_Factory(Provider rentalServiceProvider,
      Provider sessionDataProvider,
      Provider otaVehAvailRateRQProvider,
      Provider dispatchersProvider,
      Provider loyaltyRequestBuilderProvider,
      Provider localeLanguageProvider, Provider reportingProvider) {
    this.rentalServiceProvider = rentalServiceProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.otaVehAvailRateRQProvider = otaVehAvailRateRQProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loyaltyRequestBuilderProvider = loyaltyRequestBuilderProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.reportingProvider = reportingProvider;
  }

  public static AvailabilityRepository_Factory create(
      Provider rentalServiceProvider, Provider sessionDataProvider,
      Provider otaVehAvailRateRQProvider,
      Provider dispatchersProvider,
      Provider loyaltyRequestBuilderProvider,
      Provider localeLanguageProvider, Provider reportingProvider) {
    return new AvailabilityRepository_Factory(rentalServiceProvider, sessionDataProvider, otaVehAvailRateRQProvider, dispatchersProvider, loyaltyRequestBuilderProvider, localeLanguageProvider, reportingProvider);
  }

  @Override
  public AvailabilityRepository get() {
    // Every call asks each provider again, so whether two repositories share a session or
    // dispatcher depends only on how those providers are scoped.
    return newInstance((RentalService) rentalServiceProvider.get(), (SessionData) sessionDataProvider.get(), (OTAVehAvailRateRQ) otaVehAvailRateRQProvider.get(), (CoroutinesDispatcherProvider) dispatchersProvider.get(), (LoyaltyRequestBuilder) loyaltyRequestBuilderProvider.get(), (String) localeLanguageProvider.get(), (Reporting) reportingProvider.get());
  }

  public static AvailabilityRepository newInstance(RentalService rentalService,
      SessionData sessionDataNonNull, OTAVehAvailRateRQ requestDataNonNull,
      CoroutinesDispatcherProvider dispatchers, LoyaltyRequestBuilder loyaltyRequestBuilderNonNull,
      String localeLanguageNonNull, Reporting reportingNonNull) {
    return new AvailabilityRepository(rentalService, sessionDataNonNull, requestDataNonNull, dispatchers, loyaltyRequestBuilderNonNull, localeLanguageNonNull, reportingNonNull);
  }
}
