/*
 * Sets the viewModelFactory field on a SupplierBenefitsAddDiscountFragment. injectMembers gets the
 * factory from the stored provider on each call. The static injectViewModelFactory takes an
 * existing factory, which is how the component calls it.
 */
package garnofen.core.ui.modules.supplierbenefits;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplierBenefitsAddDiscountFragment_MembersInjector implements MembersInjector {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SupplierBenefitsAddDiscountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SupplierBenefitsAddDiscountFragment_MembersInjector(viewModelFactoryProvider);
  }

  public void injectMembers(SupplierBenefitsAddDiscountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public void injectMembers(Object instance) {
    // This overload meets the raw MembersInjector interface. An argument that is not this fragment
    // type throws ClassCastException.
    injectMembers((SupplierBenefitsAddDiscountFragment) instance);
  }

  public static void injectViewModelFactory(SupplierBenefitsAddDiscountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so the fragment must declare it with access from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
