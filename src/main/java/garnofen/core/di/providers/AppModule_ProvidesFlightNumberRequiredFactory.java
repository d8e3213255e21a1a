/*
 * Provides a Boolean flag read from AppModule on each get().
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;

public final class AppModule_ProvidesFlightNumberRequiredFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesFlightNumberRequiredFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesFlightNumberRequired(module);
  }

  public static AppModule_ProvidesFlightNumberRequiredFactory create(AppModule module) {
    return new AppModule_ProvidesFlightNumberRequiredFactory(module);
  }

  /**
   * Returns a primitive boolean, so no null check is needed; get() autoboxes it into Boolean.
   */
  public static boolean providesFlightNumberRequired(AppModule instance) {
    return instance.providesFlightNumberRequired();
  }
}
