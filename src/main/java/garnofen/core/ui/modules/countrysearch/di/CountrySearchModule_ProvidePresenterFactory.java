/*
 * Supplies a CountrySearchPresenter by passing an interactor from its provider to the held
 * CountrySearchModule's providePresenter method. The interactor comes through a Provider, so the
 * presenter gets whatever scoping that provider applies. DaggerCountrySearchComponent hands it the
 * memoized interactor provider, so the presenter receives that component's single interactor.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountrySearchModule_ProvidePresenterFactory implements Factory<CountrySearchPresenter> {
  private final CountrySearchModule module;

  private final Provider<CountrySearchInteractor> interactorProvider;

  public CountrySearchModule_ProvidePresenterFactory(CountrySearchModule module,
      Provider<CountrySearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CountrySearchPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static CountrySearchModule_ProvidePresenterFactory create(CountrySearchModule module,
      Provider<CountrySearchInteractor> interactorProvider) {
    return new CountrySearchModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static CountrySearchPresenter providePresenter(CountrySearchModule instance,
      CountrySearchInteractor interactor) {
    // Throws NullPointerException if providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
