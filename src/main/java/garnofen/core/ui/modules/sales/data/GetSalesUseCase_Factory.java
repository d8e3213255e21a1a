/*
 * Supplies GetSalesUseCase objects to Dagger: get() reads the repository and session data from
 * their providers and passes them to newInstance, which builds a new use case on each call.
 */
package garnofen.core.ui.modules.sales.data;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetSalesUseCase_Factory implements Factory<GetSalesUseCase> {
  private final Provider<SalesRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetSalesUseCase_Factory(Provider<SalesRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetSalesUseCase get() {
    // The repository is read first, then the session data, because Java evaluates arguments left
    // to right.
    return newInstance(repositoryProvider.get(), sessionDataProvider.get());
  }

  public static GetSalesUseCase_Factory create(Provider<SalesRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetSalesUseCase_Factory(repositoryProvider, sessionDataProvider);
  }

  public static GetSalesUseCase newInstance(SalesRepository repository, SessionData sessionData) {
    return new GetSalesUseCase(repository, sessionData);
  }
}
