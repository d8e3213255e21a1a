/*
 * Fills the countrySearchPresenter field of an already constructed CountrySearchFragment.
 * injectMembers asks the stored provider for a presenter and passes it to the static
 * injectCountrySearchPresenter. DaggerCountrySearchComponent also calls that static method
 * directly, without creating an injector.
 */
package garnofen.core.ui.modules.countrysearch;

import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CountrySearchFragment_MembersInjector implements MembersInjector<CountrySearchFragment> {
  private final Provider<CountrySearchPresenter> countrySearchPresenterProvider;

  public CountrySearchFragment_MembersInjector(
      Provider<CountrySearchPresenter> countrySearchPresenterProvider) {
    this.countrySearchPresenterProvider = countrySearchPresenterProvider;
  }

  public static MembersInjector<CountrySearchFragment> create(
      Provider<CountrySearchPresenter> countrySearchPresenterProvider) {
    return new CountrySearchFragment_MembersInjector(countrySearchPresenterProvider);
  }

  @Override
  public void injectMembers(CountrySearchFragment instance) {
    injectCountrySearchPresenter(instance, countrySearchPresenterProvider.get());
  }

  public static void injectCountrySearchPresenter(CountrySearchFragment instance,
      CountrySearchPresenter countrySearchPresenter) {
    // This is a direct field write, so the field must be visible from this package. It overwrites
    // any presenter set earlier.
    instance.countrySearchPresenter = countrySearchPresenter;
  }
}
