/*
 * Creates TermsAndConditionsDetailViewModel instances, each with an AnalyticsTracker. get asks the
 * provider for a tracker on every call. newInstance performs the same construction when a tracker
 * is already available.
 */
package garnofen.core.ui.modules.termsAndConditions.detail;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

import dagger.internal.Factory;

/**
 * The raw Factory type lets get narrow its return type to TermsAndConditionsDetailViewModel.
 */
public final class TermsAndConditionsDetailViewModel_Factory implements Factory {
  private final Provider analyticsTrackerProvider;

  public TermsAndConditionsDetailViewModel_Factory(
      Provider analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TermsAndConditionsDetailViewModel get() {
    // The provider is untyped, so a result that is not AnalyticsTracker fails here with ClassCastException.
    return newInstance((AnalyticsTracker) analyticsTrackerProvider.get());
  }

  public static TermsAndConditionsDetailViewModel_Factory create(
      Provider analyticsTrackerProvider) {
    return new TermsAndConditionsDetailViewModel_Factory(analyticsTrackerProvider);
  }

  /**
   * Called by get, and usable directly without a provider.
   */
  public static TermsAndConditionsDetailViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new TermsAndConditionsDetailViewModel(analyticsTracker);
  }
}
