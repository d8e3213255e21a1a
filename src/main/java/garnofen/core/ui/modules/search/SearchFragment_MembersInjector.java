/*
 * Fills the injectable fields of a SearchFragment for Dagger. injectMembers pulls one value from
 * each of its five providers and writes it into the fragment through the static inject methods,
 * which a component can also call one by one with values it obtains itself. The fragment is
 * changed in place and no values are kept by the injector.
 */
package garnofen.core.ui.modules.search;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  private final Provider<String> flowTypeProvider;

  private final Provider<String> environmentProvider;

  /**
   * The two Provider<String> parameters, flowTypeProvider and environmentProvider, differ only by
   * position, so their order here and in create must match.
   */
  public SearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> flowTypeProvider, Provider<String> environmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.flowTypeProvider = flowTypeProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> flowTypeProvider, Provider<String> environmentProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, analyticsScreenViewHelperProvider, flowTypeProvider, environmentProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectFlowType(instance, flowTypeProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible from this package (not
   * private); no null check is done here.
   */
  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLanguages(SearchFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectAnalyticsScreenViewHelper(SearchFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  /**
   * Overwrites any flowType the fragment already holds; calling it twice keeps only the last
   * value.
   */
  public static void injectFlowType(SearchFragment instance, String flowType) {
    instance.flowType = flowType;
  }

  public static void injectEnvironment(SearchFragment instance, String environment) {
    instance.environment = environment;
  }
}
