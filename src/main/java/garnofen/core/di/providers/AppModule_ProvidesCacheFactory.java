/*
 * Supplies the raw-typed LruCache from AppModule; get() calls the module afresh each time, so
 * whether callers share one cache depends on what the module returns.
 */
package garnofen.core.di.providers;

import androidx.collection.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCacheFactory implements Factory<LruCache> {
  private final AppModule module;

  public AppModule_ProvidesCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LruCache get() {
    return providesCache(module);
  }

  public static AppModule_ProvidesCacheFactory create(AppModule module) {
    return new AppModule_ProvidesCacheFactory(module);
  }

  public static LruCache providesCache(AppModule instance) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNull(instance.providesCache());
  }
}
