/*
 * Provides the country String from AppModule; get() and the static providesCountry share one path,
 * so a change to the null check affects both.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCountryFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesCountryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesCountry(module);
  }

  public static AppModule_ProvidesCountryFactory create(AppModule module) {
    return new AppModule_ProvidesCountryFactory(module);
  }

  public static String providesCountry(AppModule instance) {
    // A null country throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesCountry());
  }
}
