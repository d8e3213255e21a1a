/*
 * Supplies the environment String from AppModule, reading it again on every get() rather than
 * holding a copy.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesEnvironmentFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesEnvironmentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesEnvironment(module);
  }

  public static AppModule_ProvidesEnvironmentFactory create(AppModule module) {
    return new AppModule_ProvidesEnvironmentFactory(module);
  }

  public static String providesEnvironment(AppModule instance) {
    // Null is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.providesEnvironment());
  }
}
