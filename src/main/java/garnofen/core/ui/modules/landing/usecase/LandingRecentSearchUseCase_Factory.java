/*
 * Supplies LandingRecentSearchUseCase objects from a provider of the recent-searches repository
 * and a provider of the coroutine dispatcher holder. The factory keeps no state beyond the two
 * providers. Each get reads both providers and forwards the values to newInstance, which calls the
 * use case constructor with the arguments in the same order.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingRecentSearchUseCase_Factory implements Factory<LandingRecentSearchUseCase> {
  private final Provider<RecentSearchesRepository> repositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public LandingRecentSearchUseCase_Factory(
      Provider<RecentSearchesRepository> repositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  public static LandingRecentSearchUseCase_Factory create(
      Provider<RecentSearchesRepository> repositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new LandingRecentSearchUseCase_Factory(repositoryProvider, coroutinesDispatcherProvider);
  }

  @Override
  public LandingRecentSearchUseCase get() {
    // Both providers are read again on every call, so a new use case is built each time. It shares
    // its parts with earlier instances only if the providers return shared objects.
    return newInstance(repositoryProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static LandingRecentSearchUseCase newInstance(RecentSearchesRepository repository,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new LandingRecentSearchUseCase(repository, coroutinesDispatcherProvider);
  }
}
