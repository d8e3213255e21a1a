/*
 * Creates CalendarViewModel objects from four dependencies: an AnalyticsTracker, the SessionData,
 * CTSettings and a Locale. get() resolves each dependency through its provider and passes them to
 * newInstance, which calls the constructor. The static create and newInstance serve callers that
 * hold providers or values already resolved.
 */
package garnofen.core.ui.modules.calendar;

import analytics.AnalyticsTracker;

import garnofen.core.data.session.SessionData;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import java.util.Locale;

import dagger.internal.Factory;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Named configFileLocal, but it supplies the CTSettings argument, which is the third constructor
   * parameter.
   */
  private final Provider<CTSettings> configFileLocalProvider;

  private final Provider<Locale> localeProvider;

  public CalendarViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CTSettings> configFileLocalProvider,
      Provider<Locale> localeProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.configFileLocalProvider = configFileLocalProvider;
    this.localeProvider = localeProvider;
  }

  public static CalendarViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CTSettings> configFileLocalProvider,
      Provider<Locale> localeProvider) {
    return new CalendarViewModel_Factory(
        analyticsTrackerProvider, sessionDataProvider, configFileLocalProvider, localeProvider);
  }

  public static CalendarViewModel newInstance(
      AnalyticsTracker analyticsTracker,
      SessionData sessionData,
      CTSettings configFileLocal,
      Locale locale) {
    return new CalendarViewModel(analyticsTracker, sessionData, configFileLocal, locale);
  }

  @Override
  public CalendarViewModel get() {
    // The arguments are resolved in constructor order, and a new CalendarViewModel is built on
    // each call with no caching of the result here.
    return newInstance(
        analyticsTrackerProvider.get(),
        sessionDataProvider.get(),
        configFileLocalProvider.get(),
        localeProvider.get());
  }
}
