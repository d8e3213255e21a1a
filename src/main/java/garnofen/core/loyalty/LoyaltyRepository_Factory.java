/*
 * Supplies LoyaltyRepository objects to Dagger: get() resolves six dependencies from their
 * providers and hands them to newInstance, which calls the LoyaltyRepository constructor. create
 * wraps the providers in a new factory, and newInstance can also be called directly with values
 * that are already resolved. Two of the inputs are plain Strings, so only their position tells
 * them apart, not their type.
 */
package garnofen.core.loyalty;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRepository_Factory implements Factory<LoyaltyRepository> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  /**
   * Has the same type as localeLanguageProvider. Swapping the two at construction would still
   * compile but would pass the client id where the locale language is expected.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  public LoyaltyRepository_Factory(Provider<CommonService> commonServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.settingsProvider = settingsProvider;
    this.loyaltyAccountRequestBuilderProvider = loyaltyAccountRequestBuilderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Providers are read left to right in constructor-parameter order, and each call builds a new
    // repository; nothing is cached here.
    return newInstance(commonServiceProvider.get(), settingsProvider.get(), loyaltyAccountRequestBuilderProvider.get(), dispatchersProvider.get(), clientIdProvider.get(), localeLanguageProvider.get());
  }

  public static LoyaltyRepository_Factory create(Provider<CommonService> commonServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    // Each call makes a new factory holding the given providers. This differs from the factories
    // without inputs in the network package, which hand back one shared instance.
    return new LoyaltyRepository_Factory(commonServiceProvider, settingsProvider, loyaltyAccountRequestBuilderProvider, dispatchersProvider, clientIdProvider, localeLanguageProvider);
  }

  public static LoyaltyRepository newInstance(CommonService commonService, Settings settings,
      LoyaltyAccountRequestBuilder loyaltyAccountRequestBuilder,
      CoroutinesDispatcherProvider dispatchers, String clientId, String localeLanguage) {
    return new LoyaltyRepository(commonService, settings, loyaltyAccountRequestBuilder, dispatchers, clientId, localeLanguage);
  }
}
