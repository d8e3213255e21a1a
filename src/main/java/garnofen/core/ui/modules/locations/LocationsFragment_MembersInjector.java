/*
 * Sets the two injected fields of a LocationsFragment. One is the view model factory and the other
 * is the analytics screen-view helper. injectMembers reads both providers and calls the two static
 * setters. A component that already has the values, such as DaggerSearchLocationsComponent, calls
 * those setters directly and skips the providers.
 */
package garnofen.core.ui.modules.locations;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public LocationsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<LocationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new LocationsFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    // The view model factory is set before the analytics helper. Neither setter reads the other
    // field, so the order matters only to side effects of the providers themselves.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  public static void injectAnalyticsScreenViewHelper(LocationsFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    // The field is assigned directly, not through a setter, so LocationsFragment has to keep
    // analyticsScreenViewHelper visible to this package.
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectViewModelFactory(LocationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Like the helper field, viewModelFactory is written directly and must not become private.
    // This method does not check for null, so a null value is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
