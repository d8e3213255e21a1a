/*
 * Fills three fields of a SettingsFragment: the ViewModelProvider.Factory, the analytics
 * screen-view helper and the languages helper. injectMembers takes one value from each stored
 * provider and passes it to a matching static setter, which assigns the field directly. The static
 * setters can also be called on their own with ready-made values, which is how
 * DaggerSettingsComponent injects the fragment without building this class.
 */
package garnofen.core.ui.modules.settings;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingsFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelFactoryProvider;

  private final Provider analyticsScreenViewHelperProvider;

  private final Provider languagesProvider;

  public SettingsFragment_MembersInjector(Provider viewModelFactoryProvider,
      Provider analyticsScreenViewHelperProvider, Provider languagesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector create(
      Provider viewModelFactoryProvider, Provider analyticsScreenViewHelperProvider,
      Provider languagesProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider, languagesProvider);
  }

  /**
   * Fields are set in a fixed order, each from a fresh provider get, so the fragment gets whatever
   * instance the provider returns at injection time.
   */
  public void injectMembers(SettingsFragment instance) {
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    injectAnalyticsScreenViewHelper(instance, (AnalyticsScreenViewHelper) analyticsScreenViewHelperProvider.get());
    injectLanguages(instance, (Languages) languagesProvider.get());
  }

  /**
   * Bridge for the untyped MembersInjector interface; passing anything that is not a
   * SettingsFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SettingsFragment) instance);
  }

  /**
   * Writes the field directly, so it needs package or wider visibility on SettingsFragment; it
   * must run before the fragment uses the field.
   */
  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsScreenViewHelper(SettingsFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectLanguages(SettingsFragment instance, Languages languages) {
    instance.languages = languages;
  }
}
