/*
 * Builds PaymentViewModel instances for Dagger from fifteen injected providers. The constructor,
 * or the static create, only stores the providers. Each get() call pulls one value from every
 * provider, left to right in parameter order, and hands them to newInstance, which calls the
 * PaymentViewModel constructor, so every get() returns a new view model. Callers that already hold
 * the values can call newInstance directly and skip the providers.
 */
package garnofen.core.ui.modules.payment.viewmodel;

import analytics.AnalyticsTracker;

import garnofen.core.data.repositories.AlternativePaymentRepository;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import com.garnofen.pay.CreditCardPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Holds no state besides the providers, so one factory can serve many get() calls, and each call
 * reads fresh values from the providers.
 */
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider;

  private final Provider<CreditCardPresenter> creditCardPresenterProvider;

  private final Provider<PaymentInteractorInterface> interactorProvider;

  private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Reporting> reportingProvider;

  /**
   * Typed as Provider<Boolean> but consumed as a primitive boolean, so get() unboxes it; a null
   * from this provider would throw NullPointerException inside get().
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<AlternativePaymentRepository> alternativePaymentRepositoryProvider;

  /**
   * environmentProvider, clientIdProvider and languageProvider share the type Provider<String>, so
   * only their position in the constructor and create tells them apart; swapping two of them still
   * compiles but feeds the wrong strings to the view model.
   */
  private final Provider<String> environmentProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> languageProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public PaymentViewModel_Factory(Provider<SessionData> sessionDataProvider,
      Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider,
      Provider<CreditCardPresenter> creditCardPresenterProvider,
      Provider<PaymentInteractorInterface> interactorProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
      Provider<Languages> languagesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Reporting> reportingProvider, Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<AlternativePaymentRepository> alternativePaymentRepositoryProvider,
      Provider<String> environmentProvider, Provider<String> clientIdProvider,
      Provider<String> languageProvider, Provider<Engine> engineProvider,
      Provider<CTSettings> ctSettingsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.paymentSummaryInteractorProvider = paymentSummaryInteractorProvider;
    this.creditCardPresenterProvider = creditCardPresenterProvider;
    this.interactorProvider = interactorProvider;
    this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.reportingProvider = reportingProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.alternativePaymentRepositoryProvider = alternativePaymentRepositoryProvider;
    this.environmentProvider = environmentProvider;
    this.clientIdProvider = clientIdProvider;
    this.languageProvider = languageProvider;
    this.engineProvider = engineProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried in declaration order,
    // and a provider that throws stops the later ones from being called.
    return newInstance(sessionDataProvider.get(), paymentSummaryInteractorProvider.get(), creditCardPresenterProvider.get(), interactorProvider.get(), cancellationPolicyUseCaseProvider.get(), languagesProvider.get(), analyticsTrackerProvider.get(), reportingProvider.get(), isCustomCashTreatmentProvider.get(), alternativePaymentRepositoryProvider.get(), environmentProvider.get(), clientIdProvider.get(), languageProvider.get(), engineProvider.get(), ctSettingsProvider.get());
  }

  /**
   * Same effect as the constructor; takes the same fifteen providers in the same order.
   */
  public static PaymentViewModel_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider,
      Provider<CreditCardPresenter> creditCardPresenterProvider,
      Provider<PaymentInteractorInterface> interactorProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
      Provider<Languages> languagesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Reporting> reportingProvider, Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<AlternativePaymentRepository> alternativePaymentRepositoryProvider,
      Provider<String> environmentProvider, Provider<String> clientIdProvider,
      Provider<String> languageProvider, Provider<Engine> engineProvider,
      Provider<CTSettings> ctSettingsProvider) {
    return new PaymentViewModel_Factory(sessionDataProvider, paymentSummaryInteractorProvider, creditCardPresenterProvider, interactorProvider, cancellationPolicyUseCaseProvider, languagesProvider, analyticsTrackerProvider, reportingProvider, isCustomCashTreatmentProvider, alternativePaymentRepositoryProvider, environmentProvider, clientIdProvider, languageProvider, engineProvider, ctSettingsProvider);
  }

  /**
   * Passes its arguments straight to the PaymentViewModel constructor in the same order, with no
   * checks of its own, so null or wrongly ordered strings reach the view model unchanged.
   */
  public static PaymentViewModel newInstance(SessionData sessionData,
      PaymentSummaryInteractor paymentSummaryInteractor,
      CreditCardPresenter creditCardPresenter, PaymentInteractorInterface interactor,
      CancellationPolicyUseCase cancellationPolicyUseCase, Languages languages,
      AnalyticsTracker analytics, Reporting reporting, boolean isCustomCashTreatment,
      AlternativePaymentRepository alternativePaymentRepository, String environment, String clientId,
      String language, Engine engine, CTSettings ctSettings) {
    return new PaymentViewModel(sessionData, paymentSummaryInteractor, creditCardPresenter, interactor, cancellationPolicyUseCase, languages, analytics, reporting, isCustomCashTreatment, alternativePaymentRepository, environment, clientId, language, engine, ctSettings);
  }
}
