/*
 * Fills the extrasPresenter, extras and analyticsScreenViewHelper fields of an existing
 * ExtrasListFragment from three providers. injectMembers reads each provider once per call and
 * hands the value to a matching static setter. The setters can also be called directly with ready
 * values. The fields are assigned directly from this class, so they cannot be private in
 * ExtrasListFragment.
 */
package garnofen.core.ui.modules.extras.module;

import garnofen.core.data.scope.Extras;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtrasListFragment_MembersInjector implements MembersInjector<ExtrasListFragment> {
  private final Provider<ExtrasListPresenter> extrasPresenterProvider;

  private final Provider<Extras> extrasProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public ExtrasListFragment_MembersInjector(
      Provider<ExtrasListPresenter> extrasPresenterProvider,
      Provider<Extras> extrasProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.extrasPresenterProvider = extrasPresenterProvider;
    this.extrasProvider = extrasProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<ExtrasListFragment> create(
      Provider<ExtrasListPresenter> extrasPresenterProvider,
      Provider<Extras> extrasProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new ExtrasListFragment_MembersInjector(
        extrasPresenterProvider, extrasProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(ExtrasListFragment instance) {
    // The fields are written in a fixed order: presenter, then Extras, then the screen-view
    // helper. If a provider throws, the fields after it stay unset on that fragment.
    injectExtrasPresenter(instance, extrasPresenterProvider.get());
    injectExtras(instance, extrasProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  /**
   * Calling a setter again overwrites the field without any check for an existing value.
   */
  public static void injectExtrasPresenter(ExtrasListFragment instance, ExtrasListPresenter extrasPresenter) {
    instance.extrasPresenter = extrasPresenter;
  }

  public static void injectExtras(ExtrasListFragment instance, Extras extras) {
    instance.extras = extras;
  }

  public static void injectAnalyticsScreenViewHelper(ExtrasListFragment instance, AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
