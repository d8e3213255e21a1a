/*
 * Creates PremiumInsuranceRequestBuilder objects from session data, an Engine and four string
 * values. get() reads all six providers once and passes their values by position to newInstance,
 * giving a new builder on each call.
 */
package garnofen.core.ui.modules.insurance.premium.request;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumInsuranceRequestBuilder_Factory implements Factory<PremiumInsuranceRequestBuilder> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Four fields share the type Provider<String>, so the compiler cannot catch a mix-up. The
   * constructor, create and newInstance all depend on the position order: client id, target, order
   * id, locale language.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> localeLanguageProvider;

  public PremiumInsuranceRequestBuilder_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> localeLanguageProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public PremiumInsuranceRequestBuilder get() {
    // Each string is read from its provider during this call, so a builder created later gets
    // whatever value the provider returns at that time.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), localeLanguageProvider.get());
  }

  public static PremiumInsuranceRequestBuilder_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<String> clientIdProvider,
      Provider<String> targetProvider, Provider<String> orderIdProvider,
      Provider<Engine> engineProvider, Provider<String> localeLanguageProvider) {
    return new PremiumInsuranceRequestBuilder_Factory(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
  }

  public static PremiumInsuranceRequestBuilder newInstance(SessionData sessionData,
      String clientId, String target, String orderId, Engine engine, String localeLanguage) {
    return new PremiumInsuranceRequestBuilder(sessionData, clientId, target, orderId, engine, localeLanguage);
  }
}
