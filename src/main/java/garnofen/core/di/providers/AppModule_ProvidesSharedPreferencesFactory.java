/*
 * Supplies SharedPreferences built by AppModule from a Context binding. get() resolves
 * contextProvider on every call and passes the Context to providesSharedPreferences; the factory
 * itself holds no preferences instance.
 */
package garnofen.core.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Kept as a Provider so the Context is looked up when get() runs, not when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(AppModule instance, Context context) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesSharedPreferences(context));
  }
}
