/*
 * Supplies RecentSearchesRepository objects for Dagger, built from a Database provider.
 */
package garnofen.core.db;

import garnofen.core.data.helpers.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesRepository_Factory implements Factory<RecentSearchesRepository> {
  private final Provider<Database> databaseProvider;

  public RecentSearchesRepository_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentSearchesRepository get() {
    // The provider is asked again on every get, and each call builds a new repository, so any
    // sharing of the Database depends on what the provider returns.
    return newInstance(databaseProvider.get());
  }

  public static RecentSearchesRepository_Factory create(Provider<Database> databaseProvider) {
    return new RecentSearchesRepository_Factory(databaseProvider);
  }

  public static RecentSearchesRepository newInstance(Database database) {
    return new RecentSearchesRepository(database);
  }
}
