/*
 * Builds Settings objects for injection: get() reads a country and a currency string from the two
 * providers and passes them, in that order, to the Settings constructor, so each call yields a new
 * instance.
 */
package garnofen.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<String> countryProvider;

  private final Provider<String> currencyProvider;

  public Settings_Factory(Provider<String> countryProvider, Provider<String> currencyProvider) {
    this.countryProvider = countryProvider;
    this.currencyProvider = currencyProvider;
  }

  @Override
  public Settings get() {
    return newInstance(countryProvider.get(), currencyProvider.get());
  }

  public static Settings_Factory create(Provider<String> countryProvider,
      Provider<String> currencyProvider) {
    return new Settings_Factory(countryProvider, currencyProvider);
  }

  /**
   * Both parameters are Strings, so only position tells them apart; swapping country and currency
   * here or in get() would still compile but mix the values up.
   */
  public static Settings newInstance(String country, String currency) {
    return new Settings(country, currency);
  }
}
