/*
 * Supplies a Locale from AppModule on every get(); nothing is cached, so each injection sees what
 * the module returns at that moment.
 */
package garnofen.core.di.providers;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLocaleFactory implements Factory<Locale> {
  private final AppModule module;

  public AppModule_ProvidesLocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return providesLocale(module);
  }

  public static AppModule_ProvidesLocaleFactory create(AppModule module) {
    return new AppModule_ProvidesLocaleFactory(module);
  }

  public static Locale providesLocale(AppModule instance) {
    // Throws NullPointerException if the module gives null.
    return Preconditions.checkNotNull(instance.providesLocale());
  }
}
