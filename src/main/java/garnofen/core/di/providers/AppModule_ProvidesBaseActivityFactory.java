/*
 * Supplies a GarnofenActivity from AppModule; get() keeps no state of its own and asks the module
 * again each time, so whether one activity is reused depends on the module.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBaseActivityFactory implements Factory<GarnofenActivity> {
  private final AppModule module;

  public AppModule_ProvidesBaseActivityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GarnofenActivity get() {
    return providesBaseActivity(module);
  }

  public static AppModule_ProvidesBaseActivityFactory create(AppModule module) {
    return new AppModule_ProvidesBaseActivityFactory(module);
  }

  public static GarnofenActivity providesBaseActivity(AppModule instance) {
    // Fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNull(instance.providesBaseActivity());
  }
}
