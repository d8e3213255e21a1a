/*
 * Supplies ReportingUrl objects to Dagger; it has no inputs, so get() just calls the no-argument
 * constructor.
 */
package garnofen.core.network;

import dagger.internal.Factory;

public final class ReportingUrl_Factory implements Factory<ReportingUrl> {
  @Override
  public ReportingUrl get() {
    return newInstance();
  }

  public static ReportingUrl_Factory create() {
    // Always the same factory, held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ReportingUrl newInstance() {
    return new ReportingUrl();
  }

  private static final class InstanceHolder {
    private static final ReportingUrl_Factory INSTANCE = new ReportingUrl_Factory();
  }
}
