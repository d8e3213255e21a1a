/*
 * Supplies InpathPayloadUseCase objects to Dagger from three Providers: an engine type string,
 * session data and a payment request. get resolves them in that order and passes them through
 * newInstance to the constructor.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.model.PaymentRequest;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InpathPayloadUseCase_Factory implements Factory<InpathPayloadUseCase> {
  /**
   * This is a plain String type, and the value that reaches the use case is whatever this Provider
   * returns.
   */
  private final Provider<String> engineTypeProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PaymentRequest> paymentRequestProvider;

  public InpathPayloadUseCase_Factory(
      Provider<String> engineTypeProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<PaymentRequest> paymentRequestProvider) {
    this.engineTypeProvider = engineTypeProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.paymentRequestProvider = paymentRequestProvider;
  }

  @Override
  public InpathPayloadUseCase get() {
    // Each call builds a new use case from the values the Providers return at that moment,
    // including the payment request.
    return newInstance(
        engineTypeProvider.get(), sessionDataProvider.get(), paymentRequestProvider.get());
  }

  public static InpathPayloadUseCase_Factory create(
      Provider<String> engineTypeProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<PaymentRequest> paymentRequestProvider) {
    return new InpathPayloadUseCase_Factory(
        engineTypeProvider, sessionDataProvider, paymentRequestProvider);
  }

  public static InpathPayloadUseCase newInstance(
      String engineType, SessionData sessionData, PaymentRequest paymentRequest) {
    return new InpathPayloadUseCase(engineType, sessionData, paymentRequest);
  }
}
