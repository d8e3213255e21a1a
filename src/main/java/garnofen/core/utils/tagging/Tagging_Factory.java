/*
 * Builds Tagging objects for Dagger from three raw providers for reporting, the tagging interactor
 * and the environment name. Each get() asks every provider for a value, casts it and hands the
 * three to newInstance, which calls the Tagging constructor directly.
 */
package garnofen.core.utils.tagging;

import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Tagging_Factory implements Factory<Tagging> {
  private final Provider reportingProvider;

  private final Provider interactorProvider;

  private final Provider environmentProvider;

  public Tagging_Factory(
      Provider reportingProvider,
      Provider interactorProvider,
      Provider environmentProvider) {
    this.reportingProvider = reportingProvider;
    this.interactorProvider = interactorProvider;
    this.environmentProvider = environmentProvider;
  }

  public static Tagging_Factory create(
      Provider reportingProvider,
      Provider interactorProvider,
      Provider environmentProvider) {
    return new Tagging_Factory(reportingProvider, interactorProvider, environmentProvider);
  }

  @Override
  public Tagging get() {
    // The environment string fetched here decides whether the built Tagging does anything, since
    // only an exact PRODUCTION value enables it.
    return newInstance((Reporting) reportingProvider.get(), (TaggingInteractor) interactorProvider.get(),
        (String) environmentProvider.get());
  }

  public static Tagging newInstance(Reporting reporting, TaggingInteractor interactor, String environment) {
    return new Tagging(reporting, interactor, environment);
  }
}
