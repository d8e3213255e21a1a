/*
 * Builds the RecentSearchesRepository from DataBaseModule on top of a Database binding. get()
 * resolves databaseProvider and then calls providesRecentSearches with it; the static method also
 * lets a Database be passed in directly.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.Database;
import garnofen.core.db.RecentSearchesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesRecentSearchesFactory implements Factory<RecentSearchesRepository> {
  private final DataBaseModule module;

  /**
   * Resolved on each get() call, so the factory can be built before any Database is requested.
   */
  private final Provider<Database> databaseProvider;

  public DataBaseModule_ProvidesRecentSearchesFactory(DataBaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentSearchesRepository get() {
    return providesRecentSearches(module, databaseProvider.get());
  }

  public static DataBaseModule_ProvidesRecentSearchesFactory create(DataBaseModule module,
      Provider<Database> databaseProvider) {
    return new DataBaseModule_ProvidesRecentSearchesFactory(module, databaseProvider);
  }

  public static RecentSearchesRepository providesRecentSearches(DataBaseModule instance,
      Database database) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesRecentSearches(database));
  }
}
