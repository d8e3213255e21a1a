/*
 * Fills the five injectable fields of a VehicleFragment. injectMembers reads each provider once
 * and hands the value to a static setter that writes directly into the fragment's field.
 * DaggerVehicleDetailsComponent also calls these setters directly, passing values it resolves
 * itself instead of going through providers. For the plain field assignments to compile, the
 * fragment's fields must be visible from this package.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VehicleFragment_MembersInjector implements MembersInjector<VehicleFragment> {
  private final Provider<VehiclePresenter> presenterProvider;

  private final Provider<Languages> langProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  private final Provider<Tagging> taggingProvider;

  /**
   * The flow type is a plain String. DaggerVehicleDetailsComponent fills it from the app
   * component's engineType() value.
   */
  private final Provider<String> flowTypeProvider;

  public VehicleFragment_MembersInjector(Provider<VehiclePresenter> presenterProvider,
      Provider<Languages> langProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Tagging> taggingProvider, Provider<String> flowTypeProvider) {
    this.presenterProvider = presenterProvider;
    this.langProvider = langProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.taggingProvider = taggingProvider;
    this.flowTypeProvider = flowTypeProvider;
  }

  public static MembersInjector<VehicleFragment> create(
      Provider<VehiclePresenter> presenterProvider, Provider<Languages> langProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Tagging> taggingProvider, Provider<String> flowTypeProvider) {
    return new VehicleFragment_MembersInjector(presenterProvider, langProvider, analyticsScreenViewHelperProvider, taggingProvider, flowTypeProvider);
  }

  @Override
  public void injectMembers(VehicleFragment instance) {
    // Fields are assigned one at a time, presenter first and flow type last. If a provider throws
    // partway through, the earlier fields are already set and the later ones keep their previous
    // values.
    injectPresenter(instance, presenterProvider.get());
    injectLang(instance, langProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectTagging(instance, taggingProvider.get());
    injectFlowType(instance, flowTypeProvider.get());
  }

  /**
   * Each setter overwrites whatever the field held before. Injecting the same fragment twice
   * therefore replaces all five values with the second round's results.
   */
  public static void injectPresenter(VehicleFragment instance, VehiclePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLang(VehicleFragment instance, Languages lang) {
    instance.lang = lang;
  }

  public static void injectAnalyticsScreenViewHelper(VehicleFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectTagging(VehicleFragment instance, Tagging tagging) {
    instance.tagging = tagging;
  }

  /**
   * The fragment receives whatever String the caller supplies. This setter performs no null check,
   * unlike the component path, which checks the value before passing it.
   */
  public static void injectFlowType(VehicleFragment instance, String flowType) {
    instance.flowType = flowType;
  }
}
