/*
 * Supplies a CountrySearchInteractor by calling provideInteractor on a held CountrySearchModule
 * with SessionData, Languages and Tagging taken from three providers. get() resolves the providers
 * in that order on each call and hands the values to the static provideInteractor, which performs
 * the module call and the null check. DaggerCountrySearchComponent wraps this factory in
 * DoubleCheck, so there the interactor is built at most once per component.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountrySearchModule_ProvideInteractorFactory implements Factory<CountrySearchInteractor> {
  private final CountrySearchModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Tagging> taggingProvider;

  public CountrySearchModule_ProvideInteractorFactory(CountrySearchModule module,
      Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider,
      Provider<Tagging> taggingProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.taggingProvider = taggingProvider;
  }

  @Override
  public CountrySearchInteractor get() {
    return provideInteractor(module, sessionDataProvider.get(), languagesProvider.get(), taggingProvider.get());
  }

  public static CountrySearchModule_ProvideInteractorFactory create(CountrySearchModule module,
      Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider,
      Provider<Tagging> taggingProvider) {
    return new CountrySearchModule_ProvideInteractorFactory(module, sessionDataProvider, languagesProvider, taggingProvider);
  }

  public static CountrySearchInteractor provideInteractor(CountrySearchModule instance,
      SessionData sessionData, Languages languages, Tagging tagging) {
    // A null return from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(sessionData, languages, tagging));
  }
}
