/*
 * Sets the view-model factory field on a BasketSummaryFragment in one of two ways: injectMembers
 * pulls a fresh factory from the held provider on each call, while the static
 * injectViewModelFactoryModule takes a factory the caller already has; create and the constructor
 * only store the provider.
 */
package garnofen.core.ui.modules.basketSummary;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketSummaryFragment_MembersInjector implements MembersInjector<BasketSummaryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public BasketSummaryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<BasketSummaryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new BasketSummaryFragment_MembersInjector(viewModelFactoryModuleProvider);
  }

  @Override
  public void injectMembers(BasketSummaryFragment instance) {
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  public static void injectViewModelFactoryModule(BasketSummaryFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // The field is written directly, so viewModelFactoryModule must be reachable from this
    // package, and a null factory is stored as is.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
