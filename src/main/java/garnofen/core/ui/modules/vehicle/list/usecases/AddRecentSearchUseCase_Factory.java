package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;

import dh.a_2;

import lg.d_2;

/**
 * Builds a new AddRecentSearchUseCase on each get(), asking both providers again every time.
 */
public final class AddRecentSearchUseCase_Factory implements d_2 {
  private final a_2 sessionDataProvider;

  private final a_2 recentSearchesRepositoryProvider;

  public AddRecentSearchUseCase_Factory(a_2 sessionDataProvider,
      a_2 recentSearchesRepositoryProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
  }

  public static AddRecentSearchUseCase_Factory create(
      a_2 sessionDataProvider,
      a_2 recentSearchesRepositoryProvider) {
    return new AddRecentSearchUseCase_Factory(sessionDataProvider, recentSearchesRepositoryProvider);
  }

  @Override
  public AddRecentSearchUseCase get() {
    // The casts throw ClassCastException if a provider is wired to the wrong type.
    return newInstance((SessionData) sessionDataProvider.get(), (RecentSearchesRepository) recentSearchesRepositoryProvider.get());
  }

  public static AddRecentSearchUseCase newInstance(SessionData sessionData,
      RecentSearchesRepository recentSearchesRepository) {
    return new AddRecentSearchUseCase(sessionData, recentSearchesRepository);
  }
}
