/*
 * Supplies PremiumInsuranceUseCase objects built from an InsuranceRepository provider and a
 * SessionData provider. get() reads both providers once per call and passes the results to
 * newInstance, so every call returns a new use case.
 */
package garnofen.core.ui.modules.insurance.premium;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumInsuranceUseCase_Factory implements Factory<PremiumInsuranceUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public PremiumInsuranceUseCase_Factory(Provider<InsuranceRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PremiumInsuranceUseCase get() {
    // The repository is read before the session data, in the same order as the constructor
    // parameters; swapping them here would not compile because the two types differ.
    return newInstance(repositoryProvider.get(), sessionDataProvider.get());
  }

  public static PremiumInsuranceUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new PremiumInsuranceUseCase_Factory(repositoryProvider, sessionDataProvider);
  }

  public static PremiumInsuranceUseCase newInstance(InsuranceRepository repository,
      SessionData sessionData) {
    return new PremiumInsuranceUseCase(repository, sessionData);
  }
}
