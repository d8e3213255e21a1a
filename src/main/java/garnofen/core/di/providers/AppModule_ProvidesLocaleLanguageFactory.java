/*
 * Derives a language String from a Locale: get() first pulls a Locale from localeProvider, then
 * hands it to AppModule.providesLocaleLanguage. The Locale is fetched again on each call.
 */
package garnofen.core.di.providers;

import javax.inject.Provider;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLocaleLanguageFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Locale> localeProvider;

  public AppModule_ProvidesLocaleLanguageFactory(AppModule module,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public String get() {
    // The provider is resolved before the module call, so a failing Locale binding fails before
    // the module runs.
    return providesLocaleLanguage(module, localeProvider.get());
  }

  public static AppModule_ProvidesLocaleLanguageFactory create(AppModule module,
      Provider<Locale> localeProvider) {
    return new AppModule_ProvidesLocaleLanguageFactory(module, localeProvider);
  }

  public static String providesLocaleLanguage(AppModule instance, Locale locale) {
    // A null language throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesLocaleLanguage(locale));
  }
}
