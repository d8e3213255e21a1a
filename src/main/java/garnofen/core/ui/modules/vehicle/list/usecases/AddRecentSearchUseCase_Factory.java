/*
 * Dagger factory that creates an AddRecentSearchUseCase from a session data provider and a
 * recent-searches repository provider, casting each raw provider result to its parameter type.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddRecentSearchUseCase_Factory implements Factory<AddRecentSearchUseCase> {
  private final Provider sessionDataProvider;

  private final Provider recentSearchesRepositoryProvider;

  public AddRecentSearchUseCase_Factory(Provider sessionDataProvider,
      Provider recentSearchesRepositoryProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
  }

  public static AddRecentSearchUseCase_Factory create(
      Provider sessionDataProvider,
      Provider recentSearchesRepositoryProvider) {
    return new AddRecentSearchUseCase_Factory(sessionDataProvider, recentSearchesRepositoryProvider);
  }

  @Override
  public AddRecentSearchUseCase get() {
    // Both providers are queried on each get(), in constructor order; a provider of the wrong type
    // fails here with ClassCastException, not at wiring time.
    return newInstance((SessionData) sessionDataProvider.get(), (RecentSearchesRepository) recentSearchesRepositoryProvider.get());
  }

  public static AddRecentSearchUseCase newInstance(SessionData sessionData,
      RecentSearchesRepository recentSearchesRepository) {
    // Lets callers build the use case directly from ready instances, bypassing the providers.
    return new AddRecentSearchUseCase(sessionData, recentSearchesRepository);
  }
}
