/*
 * Builds ProvincesUseCase for Dagger from three providers: session data, the provinces
 * localisation use case and the insurance-selection use case. get() resolves all three and passes
 * them to newInstance, which calls the constructor. create only wraps the providers in a factory
 * object and resolves none of them.
 */
package garnofen.core.ui.modules.insurance.provinces.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvincesUseCase_Factory implements Factory<ProvincesUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider;

  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  public ProvincesUseCase_Factory(Provider<SessionData> sessionDataProvider,
      Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
  }

  @Override
  public ProvincesUseCase get() {
    // The arguments are resolved in constructor order. Whether the three dependencies are reused
    // or built anew is decided by their providers, not by this factory.
    return newInstance(sessionDataProvider.get(), localisationUseCaseProvider.get(), selectInsuranceUseCaseProvider.get());
  }

  public static ProvincesUseCase_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    return new ProvincesUseCase_Factory(sessionDataProvider, localisationUseCaseProvider, selectInsuranceUseCaseProvider);
  }

  /**
   * Static entry point that builds a use case from dependencies the caller has already resolved,
   * without going through the providers.
   */
  public static ProvincesUseCase newInstance(SessionData sessionData,
      ProvincesLocalisationUseCase localisationUseCase,
      SelectInsuranceUseCase selectInsuranceUseCase) {
    return new ProvincesUseCase(sessionData, localisationUseCase, selectInsuranceUseCase);
  }
}
