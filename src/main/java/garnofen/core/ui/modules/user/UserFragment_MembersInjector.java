/*
 * Fills the three injected fields of a UserFragment: its view model factory, its languages and its
 * analytics screen view helper. injectMembers pulls one value from each stored provider and writes
 * it through the static inject methods. Those methods assign the fields directly and can also be
 * called one at a time by a component that resolves the values itself.
 */
package garnofen.core.ui.modules.user;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public UserFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new UserFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // Fields are set in the order view model factory, languages, analytics helper, so a provider
    // that throws leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package, and it is
   * overwritten if injection runs twice.
   */
  public static void injectAnalyticsScreenViewHelper(UserFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectLanguages(UserFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectViewModelFactory(UserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
