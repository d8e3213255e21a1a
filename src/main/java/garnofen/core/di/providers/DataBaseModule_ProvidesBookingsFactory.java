/*
 * Builds a Bookings object from DataBaseModule on top of a Database binding. get() resolves
 * databaseProvider on every call and hands the result to providesBookings; whether calls share one
 * Database depends on that provider.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.Database;
import garnofen.core.db.Bookings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesBookingsFactory implements Factory<Bookings> {
  private final DataBaseModule module;

  /**
   * Looked up only in get(), so constructing the factory does not request a Database.
   */
  private final Provider<Database> databaseProvider;

  public DataBaseModule_ProvidesBookingsFactory(DataBaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Bookings get() {
    return providesBookings(module, databaseProvider.get());
  }

  public static DataBaseModule_ProvidesBookingsFactory create(DataBaseModule module,
      Provider<Database> databaseProvider) {
    return new DataBaseModule_ProvidesBookingsFactory(module, databaseProvider);
  }

  public static Bookings providesBookings(DataBaseModule instance, Database database) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesBookings(database));
  }
}
