/*
 * Supplies InsuranceUIDataMapper objects to Dagger. Each get call reads the default currency
 * string from its Provider and hands it to the mapper constructor, so each mapper gets whatever
 * currency the Provider returns at that moment.
 */
package garnofen.core.ui.modules.insurance.options.model;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InsuranceUIDataMapper_Factory implements Factory<InsuranceUIDataMapper> {
  private final Provider<String> defaultCurrencyProvider;

  public InsuranceUIDataMapper_Factory(Provider<String> defaultCurrencyProvider) {
    this.defaultCurrencyProvider = defaultCurrencyProvider;
  }

  @Override
  public InsuranceUIDataMapper get() {
    return newInstance(defaultCurrencyProvider.get());
  }

  public static InsuranceUIDataMapper_Factory create(Provider<String> defaultCurrencyProvider) {
    return new InsuranceUIDataMapper_Factory(defaultCurrencyProvider);
  }

  /**
   * Builds the mapper directly for callers that already hold the currency string.
   */
  public static InsuranceUIDataMapper newInstance(String defaultCurrency) {
    return new InsuranceUIDataMapper(defaultCurrency);
  }
}
