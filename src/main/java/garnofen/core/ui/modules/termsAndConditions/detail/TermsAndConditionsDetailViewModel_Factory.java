package garnofen.core.ui.modules.termsAndConditions.detail;

import dh.a_2;

import analytics.b_2;

import lg.d_2;

/**
 * Creates a new TermsAndConditionsDetailViewModel on each get(), using whatever tracker the
 * provider returns at that moment.
 */
public final class TermsAndConditionsDetailViewModel_Factory implements d_2 {
  private final a_2 analyticsTrackerProvider;

  public TermsAndConditionsDetailViewModel_Factory(
      a_2 analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TermsAndConditionsDetailViewModel get() {
    // The provider is untyped, so a result that is not b_2 fails here with ClassCastException.
    return newInstance((b_2) analyticsTrackerProvider.get());
  }

  public static TermsAndConditionsDetailViewModel_Factory create(
      a_2 analyticsTrackerProvider) {
    return new TermsAndConditionsDetailViewModel_Factory(analyticsTrackerProvider);
  }

  public static TermsAndConditionsDetailViewModel newInstance(b_2 analyticsTracker) {
    return new TermsAndConditionsDetailViewModel(analyticsTracker);
  }
}
