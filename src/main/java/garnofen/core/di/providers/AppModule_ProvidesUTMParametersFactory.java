/*
 * Provides CTUtmParameters from AppModule, calling the module again on each get().
 */
package garnofen.core.di.providers;

import garnofen.external.model.CTUtmParameters;

import dagger.internal.Factory;

public final class AppModule_ProvidesUTMParametersFactory implements Factory<CTUtmParameters> {
  private final AppModule module;

  public AppModule_ProvidesUTMParametersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CTUtmParameters get() {
    return providesUTMParameters(module);
  }

  public static AppModule_ProvidesUTMParametersFactory create(AppModule module) {
    return new AppModule_ProvidesUTMParametersFactory(module);
  }

  public static CTUtmParameters providesUTMParameters(AppModule instance) {
    // There is no null check here, so a null from the module reaches callers unchanged; code that
    // injects this must handle null.
    return instance.providesUTMParameters();
  }
}
