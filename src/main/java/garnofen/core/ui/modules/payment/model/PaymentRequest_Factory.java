/*
 * Builds PaymentRequest objects for Dagger from ten dependencies: session data, an Engine, a
 * LoyaltyRequestBuilder and seven String values such as client id, target, order id, engine type,
 * account id, visitor id and locale language. get() resolves each provider and forwards the
 * values, in constructor order, to newInstance, which calls the PaymentRequest constructor. No
 * value is cached, so each get() produces a new request from whatever the providers return at that
 * moment.
 */
package garnofen.core.ui.modules.payment.model;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentRequest_Factory implements Factory<PaymentRequest> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Seven of the ten providers share the type Provider<String>, so only their position tells them
   * apart; the order in the constructor, create() and newInstance must stay aligned with
   * PaymentRequest's parameters.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> engineTypeProvider;

  private final Provider<String> accountIdProvider;

  private final Provider<String> visitorIdProvider;

  private final Provider<String> localeLanguageProvider;

  private final Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  public PaymentRequest_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> engineTypeProvider, Provider<String> accountIdProvider,
      Provider<String> visitorIdProvider, Provider<String> localeLanguageProvider,
      Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.accountIdProvider = accountIdProvider;
    this.visitorIdProvider = visitorIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.loyaltyRequestBuilderProvider = loyaltyRequestBuilderProvider;
  }

  public static PaymentRequest_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> engineTypeProvider, Provider<String> accountIdProvider,
      Provider<String> visitorIdProvider, Provider<String> localeLanguageProvider,
      Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider) {
    // Arguments are forwarded by position; swapping two String providers here would still compile
    // but would put, for example, the order id where the client id belongs.
    return new PaymentRequest_Factory(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider);
  }

  @Override
  public PaymentRequest get() {
    // Ten provider calls happen per get(), one for each constructor argument, and none of the
    // results is kept for the next call.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), engineTypeProvider.get(), accountIdProvider.get(), visitorIdProvider.get(), localeLanguageProvider.get(), loyaltyRequestBuilderProvider.get());
  }

  public static PaymentRequest newInstance(SessionData sessionData, String clientId, String target,
      String orderId, Engine engine, String engineType, String accountId, String visitorId,
      String localeLanguage, LoyaltyRequestBuilder loyaltyRequestBuilder) {
    // Skips the providers entirely, for callers that already hold resolved values.
    return new PaymentRequest(sessionData, clientId, target, orderId, engine, engineType, accountId, visitorId, localeLanguage, loyaltyRequestBuilder);
  }
}
