/*
 * Assigns a flow-type string, a ViewModelProvider.Factory and a screen-view helper to an
 * InsuranceOptionsFragment. The three providers are held from construction, and injectMembers
 * draws one value from each and hands it to the matching static setter. The view-model factory is
 * what the fragment receives for building its view models. These fields are empty until injection
 * runs, so injection has to happen before they are used.
 */
package garnofen.core.ui.modules.insurance.options;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceOptionsFragment_MembersInjector implements MembersInjector<InsuranceOptionsFragment> {
  /**
   * The flow type is a bare String, taken from its provider with no validation in this class.
   */
  private final Provider<String> flowTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public InsuranceOptionsFragment_MembersInjector(Provider<String> flowTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.flowTypeProvider = flowTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<InsuranceOptionsFragment> create(Provider<String> flowTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new InsuranceOptionsFragment_MembersInjector(flowTypeProvider, viewModelFactoryProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(InsuranceOptionsFragment instance) {
    // Each get runs once per injection. The three setters write separate fields, so their order
    // does not affect the outcome.
    injectFlowType(instance, flowTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  public static void injectFlowType(InsuranceOptionsFragment instance, String flowType) {
    instance.flowType = flowType;
  }

  public static void injectViewModelFactory(InsuranceOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the factory itself and not a view model, so the view model is created only when the
    // fragment asks the factory for one.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsScreenViewHelper(InsuranceOptionsFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
