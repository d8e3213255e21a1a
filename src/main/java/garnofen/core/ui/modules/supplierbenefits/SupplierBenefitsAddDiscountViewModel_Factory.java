package garnofen.core.ui.modules.supplierbenefits;

import dh.a_2;

import analytics.b_2;

import lg.d_2;

/**
 * Creates a new SupplierBenefitsAddDiscountViewModel on each get(), using whatever tracker the
 * provider returns at that moment.
 */
public final class SupplierBenefitsAddDiscountViewModel_Factory implements d_2 {
  private final a_2 analyticsTrackerProvider;

  public SupplierBenefitsAddDiscountViewModel_Factory(
      a_2 analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SupplierBenefitsAddDiscountViewModel get() {
    // The provider is untyped, so a result that is not b_2 fails here with ClassCastException.
    return newInstance((b_2) analyticsTrackerProvider.get());
  }

  public static SupplierBenefitsAddDiscountViewModel_Factory create(
      a_2 analyticsTrackerProvider) {
    return new SupplierBenefitsAddDiscountViewModel_Factory(analyticsTrackerProvider);
  }

  public static SupplierBenefitsAddDiscountViewModel newInstance(
      b_2 analyticsTracker) {
    return new SupplierBenefitsAddDiscountViewModel(analyticsTracker);
  }
}
