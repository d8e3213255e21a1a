/*
 * Sets the viewModelFactoryModule field on a TermsAndConditionsDetailFragment. injectMembers asks
 * the stored provider for a factory on each call. The static setter takes an existing factory, as
 * the component does.
 */
package garnofen.core.ui.modules.termsAndConditions.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsDetailFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelFactoryModuleProvider;

  public TermsAndConditionsDetailFragment_MembersInjector(
      Provider viewModelFactoryModuleProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector create(
      Provider viewModelFactoryModuleProvider) {
    return new TermsAndConditionsDetailFragment_MembersInjector(viewModelFactoryModuleProvider);
  }

  public void injectMembers(TermsAndConditionsDetailFragment instance) {
    // The provider is untyped, so its value is cast here. A value that is not a
    // ViewModelProvider.Factory throws ClassCastException.
    injectViewModelFactoryModule(instance, (ViewModelProvider.Factory) viewModelFactoryModuleProvider.get());
  }

  public void injectMembers(Object instance) {
    // This overload serves the raw MembersInjector interface. A non-fragment argument fails at the
    // cast.
    injectMembers((TermsAndConditionsDetailFragment) instance);
  }

  public static void injectViewModelFactoryModule(TermsAndConditionsDetailFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
