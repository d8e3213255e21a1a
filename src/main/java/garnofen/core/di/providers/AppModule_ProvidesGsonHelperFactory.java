/*
 * Supplies a GsonHelper by passing get() on to AppModule through the static providesGsonHelper;
 * the factory keeps only the module reference and builds nothing itself.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.GsonHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGsonHelperFactory implements Factory<GsonHelper> {
  private final AppModule module;

  public AppModule_ProvidesGsonHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GsonHelper get() {
    return providesGsonHelper(module);
  }

  public static AppModule_ProvidesGsonHelperFactory create(AppModule module) {
    return new AppModule_ProvidesGsonHelperFactory(module);
  }

  public static GsonHelper providesGsonHelper(AppModule instance) {
    // A null helper from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesGsonHelper());
  }
}
