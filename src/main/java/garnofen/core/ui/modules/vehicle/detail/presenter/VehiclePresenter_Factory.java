/*
 * Supplies VehiclePresenter objects: each get() reads one value from each of eight providers and
 * hands them, in constructor order, to newInstance, which calls the VehiclePresenter constructor.
 * Building a presenter also queries the interactor provider, which may in turn build a
 * VehicleInteractor, so presenter creation carries that cost. newInstance lets a caller that
 * already holds all eight values build a presenter without providers.
 */
package garnofen.core.ui.modules.vehicle.detail.presenter;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.tagging.Tagging;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VehiclePresenter_Factory implements Factory<VehiclePresenter> {
  private final Provider<VehicleInteractor> interactorProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<InpathPayloadUseCase> payloadUseCaseProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  /**
   * Boxed Boolean because Provider needs an object type, while newInstance takes a primitive
   * boolean, so the value is unboxed in get().
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<CarBlockUseCase> carBlockUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public VehiclePresenter_Factory(Provider<VehicleInteractor> interactorProvider,
      Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider,
      Provider<InpathPayloadUseCase> payloadUseCaseProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<CarBlockUseCase> carBlockUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.interactorProvider = interactorProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.taggingProvider = taggingProvider;
    this.payloadUseCaseProvider = payloadUseCaseProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.carBlockUseCaseProvider = carBlockUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static VehiclePresenter_Factory create(
      Provider<VehicleInteractor> interactorProvider,
      Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider,
      Provider<InpathPayloadUseCase> payloadUseCaseProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<CarBlockUseCase> carBlockUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new VehiclePresenter_Factory(interactorProvider, sessionDataProvider, taggingProvider, payloadUseCaseProvider, ctSettingsProvider, isCustomCashTreatmentProvider, carBlockUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * The flag is a primitive here, so a direct caller must pass true or false and no null state can
   * reach the presenter.
   */
  public static VehiclePresenter newInstance(VehicleInteractor interactor,
      SessionData sessionData, Tagging tagging, InpathPayloadUseCase payloadUseCase,
      CTSettings ctSettings, boolean isCustomCashTreatment, CarBlockUseCase carBlockUseCase,
      AnalyticsTracker analyticsTracker) {
    return new VehiclePresenter(interactor, sessionData, tagging, payloadUseCase, ctSettings, isCustomCashTreatment, carBlockUseCase, analyticsTracker);
  }

  @Override
  public VehiclePresenter get() {
    // isCustomCashTreatmentProvider.get() is auto-unboxed to boolean, so a null from that provider
    // throws NullPointerException before the presenter is constructed. The providers to its left
    // have already been queried by then.
    return newInstance(interactorProvider.get(), sessionDataProvider.get(), taggingProvider.get(), payloadUseCaseProvider.get(), ctSettingsProvider.get(), isCustomCashTreatmentProvider.get(), carBlockUseCaseProvider.get(), analyticsTrackerProvider.get());
  }
}
