/*
 * Supplies LanguagesRepository instances to the injector by resolving a LanguagesAPI, a
 * CTSettings, a Languages and a CoroutinesDispatcherProvider and passing them to the repository
 * constructor. The constructor and create() only keep the providers; every call to get() asks each
 * provider again and builds a new repository, while newInstance serves callers that already hold
 * the four dependencies.
 */
package garnofen.core.data.ctsettings.languages;

import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LanguagesRepository_Factory implements Factory<LanguagesRepository> {
  private final Provider<LanguagesAPI> languagesRemoteProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public LanguagesRepository_Factory(Provider<LanguagesAPI> languagesRemoteProvider,
      Provider<CTSettings> ctSettingsProvider, Provider<Languages> languagesProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.languagesRemoteProvider = languagesRemoteProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.languagesProvider = languagesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LanguagesRepository get() {
    // Providers are read left to right in constructor-parameter order; if any provider throws, the
    // exception propagates and the values already resolved are discarded without building a
    // repository.
    return newInstance(languagesRemoteProvider.get(), ctSettingsProvider.get(), languagesProvider.get(), dispatchersProvider.get());
  }

  public static LanguagesRepository_Factory create(
      Provider<LanguagesAPI> languagesRemoteProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<Languages> languagesProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new LanguagesRepository_Factory(languagesRemoteProvider, ctSettingsProvider, languagesProvider, dispatchersProvider);
  }

  public static LanguagesRepository newInstance(LanguagesAPI languagesRemote,
      CTSettings ctSettings, Languages languages, CoroutinesDispatcherProvider dispatchers) {
    return new LanguagesRepository(languagesRemote, ctSettings, languages, dispatchers);
  }
}
