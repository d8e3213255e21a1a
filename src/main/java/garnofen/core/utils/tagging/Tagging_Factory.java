package garnofen.core.utils.tagging;

import garnofen.core.utils.Reporting;

import dh.a_2;

import lg.d_2;

/**
 * get() fetches all three values again on each call and returns a new Tagging. The environment
 * string decides whether that Tagging is active.
 */
public final class Tagging_Factory implements d_2 {
  private final a_2 reportingProvider;

  private final a_2 interactorProvider;

  private final a_2 environmentProvider;

  public Tagging_Factory(
      a_2 reportingProvider,
      a_2 interactorProvider,
      a_2 environmentProvider) {
    this.reportingProvider = reportingProvider;
    this.interactorProvider = interactorProvider;
    this.environmentProvider = environmentProvider;
  }

  public static Tagging_Factory create(
      a_2 reportingProvider,
      a_2 interactorProvider,
      a_2 environmentProvider) {
    return new Tagging_Factory(reportingProvider, interactorProvider, environmentProvider);
  }

  @Override
  public Tagging get() {
    // The third value must be a String. Only "PRODUCTION" enables tagging.
    return newInstance((Reporting) reportingProvider.get(), (TaggingInteractor) interactorProvider.get(),
        (String) environmentProvider.get());
  }

  public static Tagging newInstance(Reporting reporting, TaggingInteractor interactor, String environment) {
    return new Tagging(reporting, interactor, environment);
  }
}
