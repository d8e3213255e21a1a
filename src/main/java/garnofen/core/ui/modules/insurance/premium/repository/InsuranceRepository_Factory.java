/*
 * Produces InsuranceRepository objects from a RentalService provider and a
 * PremiumInsuranceRequestBuilder provider. The providers are stored at construction and read only
 * inside get(), which creates a new repository on every call through newInstance.
 */
package garnofen.core.ui.modules.insurance.premium.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InsuranceRepository_Factory implements Factory<InsuranceRepository> {
  private final Provider<RentalService> apiServiceProvider;

  private final Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider;

  public InsuranceRepository_Factory(Provider<RentalService> apiServiceProvider,
      Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public InsuranceRepository get() {
    // When an unscoped PremiumInsuranceRequestBuilder_Factory is passed in, it returns a new
    // builder on each get(), so each repository then holds its own builder rather than a shared
    // one.
    return newInstance(apiServiceProvider.get(), requestBuilderProvider.get());
  }

  public static InsuranceRepository_Factory create(
      Provider<RentalService> apiServiceProvider,
      Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider) {
    return new InsuranceRepository_Factory(apiServiceProvider, requestBuilderProvider);
  }

  public static InsuranceRepository newInstance(RentalService apiService,
      PremiumInsuranceRequestBuilder requestBuilder) {
    return new InsuranceRepository(apiService, requestBuilder);
  }
}
