/*
 * Sets the presenter and analytics helper fields on a FiltersFragment for Dagger, taking each
 * value from its Provider at injection time. injectMembers calls the two static injectors in a
 * fixed order, presenter first. The static methods can also be called alone with ready values.
 */
package garnofen.core.ui.modules.filters;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  private final Provider<FiltersPresenter> presenterProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public FiltersFragment_MembersInjector(
      Provider<FiltersPresenter> presenterProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<FiltersFragment> create(
      Provider<FiltersPresenter> presenterProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new FiltersFragment_MembersInjector(presenterProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a fresh
    // presenter depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  public static void injectAnalyticsScreenViewHelper(FiltersFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    // Assigns the field directly, so the field must stay visible from this package.
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectPresenter(FiltersFragment instance, FiltersPresenter presenter) {
    instance.presenter = presenter;
  }
}
