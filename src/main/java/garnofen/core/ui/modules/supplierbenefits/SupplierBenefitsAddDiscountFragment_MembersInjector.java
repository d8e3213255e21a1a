package garnofen.core.ui.modules.supplierbenefits;

import androidx.lifecycle.ViewModelProvider;

import kg.a_2;

/**
 * The component calls injectViewModelFactory directly with its own factory, so that path skips the
 * provider held here.
 */
public final class SupplierBenefitsAddDiscountFragment_MembersInjector implements a_2 {
  private final dh.a_2 viewModelFactoryProvider;

  public SupplierBenefitsAddDiscountFragment_MembersInjector(
      dh.a_2 viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2 create(
      dh.a_2 viewModelFactoryProvider) {
    return new SupplierBenefitsAddDiscountFragment_MembersInjector(viewModelFactoryProvider);
  }

  public void injectMembers(SupplierBenefitsAddDiscountFragment instance) {
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }

  /**
   * Casts to SupplierBenefitsAddDiscountFragment, so any other object throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SupplierBenefitsAddDiscountFragment) instance);
  }

  public static void injectViewModelFactory(SupplierBenefitsAddDiscountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
