/*
 * Supplies LogsProxy objects to Dagger by resolving a Tagging and a Reporting dependency from
 * their providers and passing both to the LogsProxy constructor.
 */
package garnofen.core.logging;

import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsProxy_Factory implements Factory<LogsProxy> {
  private final Provider<Tagging> taggingProvider;

  private final Provider<Reporting> reportingProvider;

  public LogsProxy_Factory(Provider<Tagging> taggingProvider,
      Provider<Reporting> reportingProvider) {
    this.taggingProvider = taggingProvider;
    this.reportingProvider = reportingProvider;
  }

  @Override
  public LogsProxy get() {
    // Both providers are queried on every call in argument order, tagging before reporting, and a
    // new LogsProxy is built each time.
    return newInstance(taggingProvider.get(), reportingProvider.get());
  }

  public static LogsProxy_Factory create(Provider<Tagging> taggingProvider,
      Provider<Reporting> reportingProvider) {
    return new LogsProxy_Factory(taggingProvider, reportingProvider);
  }

  public static LogsProxy newInstance(Tagging tagging, Reporting reporting) {
    return new LogsProxy(tagging, reporting);
  }
}
