/*
 * Builds the Database helper from DataBaseModule using a Context binding; get() asks
 * contextProvider for a Context each time and passes it to providesDatabase, so each get() is a
 * fresh module call.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.core.data.helpers.Database;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesDatabaseFactory implements Factory<Database> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvidesDatabaseFactory(DataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    // Only the Provider is stored; the Context is fetched later, inside get().
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return providesDatabase(module, contextProvider.get());
  }

  public static DataBaseModule_ProvidesDatabaseFactory create(DataBaseModule module,
      Provider<Context> contextProvider) {
    return new DataBaseModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  public static Database providesDatabase(DataBaseModule instance, Context context) {
    // A null Database throws NullPointerException before any code that depends on it receives it.
    return Preconditions.checkNotNull(instance.providesDatabase(context));
  }
}
