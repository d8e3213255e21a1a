/*
 * Builds Languages from AppModule using two other bindings, the application Context and
 * CTSettings. get() resolves both providers on each call, Context first and then CTSettings, and
 * passes them to the static providesLanguages, which callers can also use with values they already
 * hold.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLanguagesFactory implements Factory<Languages> {
  private final AppModule module;

  /**
   * Resolved only inside get(), not at construction, so creating the factory does not request a
   * Context.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public AppModule_ProvidesLanguagesFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<CTSettings> ctSettingsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public Languages get() {
    return providesLanguages(module, appContextProvider.get(), ctSettingsProvider.get());
  }

  public static AppModule_ProvidesLanguagesFactory create(AppModule module,
      Provider<Context> appContextProvider, Provider<CTSettings> ctSettingsProvider) {
    return new AppModule_ProvidesLanguagesFactory(module, appContextProvider, ctSettingsProvider);
  }

  public static Languages providesLanguages(AppModule instance, Context appContext,
      CTSettings ctSettings) {
    // A null Languages from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesLanguages(appContext, ctSettings));
  }
}
