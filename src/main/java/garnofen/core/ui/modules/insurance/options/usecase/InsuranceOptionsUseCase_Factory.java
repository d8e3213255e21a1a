/*
 * Supplies InsuranceOptionsUseCase objects to Dagger. It holds four Providers: a map from Integer
 * keys to InsuranceProvider objects, the session data, a NoLimitedCoverUseCase and a
 * SelectInsuranceUseCase. create only stores them. get resolves each Provider once per call in
 * field order and passes the results through newInstance, so the static method is the only place
 * in this factory that calls the constructor.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

public final class InsuranceOptionsUseCase_Factory implements Factory<InsuranceOptionsUseCase> {
  /**
   * The whole map comes from one Provider, and the factory never reads or changes its keys or
   * entries, so its contents are whatever that Provider returns.
   */
  private final Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider;

  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  public InsuranceOptionsUseCase_Factory(
      Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    this.insuranceProvidersProvider = insuranceProvidersProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.noLimitedCoverUseCaseProvider = noLimitedCoverUseCaseProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
  }

  @Override
  public InsuranceOptionsUseCase get() {
    // A new use case is built on every call, and no resolved value is kept between calls.
    return newInstance(
        insuranceProvidersProvider.get(),
        sessionDataProvider.get(),
        noLimitedCoverUseCaseProvider.get(),
        selectInsuranceUseCaseProvider.get());
  }

  public static InsuranceOptionsUseCase_Factory create(
      Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    return new InsuranceOptionsUseCase_Factory(
        insuranceProvidersProvider,
        sessionDataProvider,
        noLimitedCoverUseCaseProvider,
        selectInsuranceUseCaseProvider);
  }

  /**
   * Builds the use case directly for callers that already hold the resolved map and use cases.
   */
  public static InsuranceOptionsUseCase newInstance(
      Map<Integer, InsuranceProvider> insuranceProviders,
      SessionData sessionData,
      NoLimitedCoverUseCase noLimitedCoverUseCase,
      SelectInsuranceUseCase selectInsuranceUseCase) {
    return new InsuranceOptionsUseCase(
        insuranceProviders, sessionData, noLimitedCoverUseCase, selectInsuranceUseCase);
  }
}
