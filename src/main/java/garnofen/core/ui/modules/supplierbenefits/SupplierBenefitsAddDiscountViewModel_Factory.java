/*
 * Creates SupplierBenefitsAddDiscountViewModel instances, each with an AnalyticsTracker. get asks
 * the stored provider for a tracker on every call, so each view model gets whatever the provider
 * returns at that moment. newInstance is the same constructor call without a provider.
 */
package garnofen.core.ui.modules.supplierbenefits;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

import dagger.internal.Factory;

public final class SupplierBenefitsAddDiscountViewModel_Factory implements Factory<SupplierBenefitsAddDiscountViewModel> {
  private final Provider analyticsTrackerProvider;

  public SupplierBenefitsAddDiscountViewModel_Factory(
      Provider analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SupplierBenefitsAddDiscountViewModel get() {
    // The provider is untyped, so a result that is not AnalyticsTracker fails here with ClassCastException.
    return newInstance((AnalyticsTracker) analyticsTrackerProvider.get());
  }

  public static SupplierBenefitsAddDiscountViewModel_Factory create(
      Provider analyticsTrackerProvider) {
    return new SupplierBenefitsAddDiscountViewModel_Factory(analyticsTrackerProvider);
  }

  /**
   * Called by get, and usable directly when a tracker is already at hand.
   */
  public static SupplierBenefitsAddDiscountViewModel newInstance(
      AnalyticsTracker analyticsTracker) {
    return new SupplierBenefitsAddDiscountViewModel(analyticsTracker);
  }
}
