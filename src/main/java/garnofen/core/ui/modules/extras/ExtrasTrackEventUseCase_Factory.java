/*
 * Builds ExtrasTrackEventUseCase objects for Dagger from a provider of AnalyticsTracker. Each
 * get() asks that provider for a tracker and passes it to newInstance, so every call yields a new
 * use case.
 */
package garnofen.core.ui.modules.extras;

import analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtrasTrackEventUseCase_Factory implements Factory<ExtrasTrackEventUseCase> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ExtrasTrackEventUseCase_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ExtrasTrackEventUseCase get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ExtrasTrackEventUseCase_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ExtrasTrackEventUseCase_Factory(analyticsTrackerProvider);
  }

  /**
   * Static path for callers that already hold a tracker; it skips the provider entirely.
   */
  public static ExtrasTrackEventUseCase newInstance(AnalyticsTracker analyticsTracker) {
    return new ExtrasTrackEventUseCase(analyticsTracker);
  }
}
