/*
 * Builds Sales objects for Dagger: get() takes a RentalCore and a currency string from its two
 * providers and passes them to newInstance, which constructs a new Sales on every call.
 */
package garnofen.core.ui.modules.sales.data;

import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Sales_Factory implements Factory<Sales> {
  private final Provider<RentalCore> rentalCoreProvider;

  private final Provider<String> currencyProvider;

  public Sales_Factory(Provider<RentalCore> rentalCoreProvider,
      Provider<String> currencyProvider) {
    this.rentalCoreProvider = rentalCoreProvider;
    this.currencyProvider = currencyProvider;
  }

  @Override
  public Sales get() {
    // The RentalCore provider is queried before the currency provider.
    return newInstance(rentalCoreProvider.get(), currencyProvider.get());
  }

  public static Sales_Factory create(Provider<RentalCore> rentalCoreProvider,
      Provider<String> currencyProvider) {
    return new Sales_Factory(rentalCoreProvider, currencyProvider);
  }

  public static Sales newInstance(RentalCore rentalCore, String currency) {
    return new Sales(rentalCore, currency);
  }
}
