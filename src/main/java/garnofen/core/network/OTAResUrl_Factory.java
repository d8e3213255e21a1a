/*
 * Supplies OTAResUrl objects to Dagger; get() reads the environment String from its provider and
 * passes it to the OTAResUrl constructor.
 */
package garnofen.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTAResUrl_Factory implements Factory<OTAResUrl> {
  private final Provider<String> environmentProvider;

  public OTAResUrl_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OTAResUrl get() {
    return newInstance(environmentProvider.get());
  }

  /**
   * Each call returns a new factory holding the given provider; no shared instance is kept.
   */
  public static OTAResUrl_Factory create(Provider<String> environmentProvider) {
    return new OTAResUrl_Factory(environmentProvider);
  }

  public static OTAResUrl newInstance(String environment) {
    return new OTAResUrl(environment);
  }
}
