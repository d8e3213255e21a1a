/*
 * Fills the two injectable fields of a CalendarFragment: a ViewModelProvider.Factory and an
 * AnalyticsScreenViewHelper. injectMembers pulls one value from each stored provider and hands it
 * to the matching static setter. The static setters can also be called directly with values
 * already in hand, which skips the providers.
 */
package garnofen.core.ui.modules.calendar;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public CalendarFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new CalendarFragment_MembersInjector(
        viewModelFactoryModuleProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The factory field is set before the analytics helper, and both providers are queried again
    // on every call, so injecting the same fragment twice replaces both fields.
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  public static void injectAnalyticsScreenViewHelper(
      CalendarFragment instance, AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    // Writes straight into the fragment field, so that field must be visible from this package; no
    // null check is made here.
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectViewModelFactoryModule(
      CalendarFragment instance, ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
