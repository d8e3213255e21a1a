/*
 * Supplies OTAGeoUrl objects to Dagger, passing the environment String from the injected provider
 * to the OTAGeoUrl constructor.
 */
package garnofen.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTAGeoUrl_Factory implements Factory<OTAGeoUrl> {
  private final Provider<String> environmentProvider;

  public OTAGeoUrl_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OTAGeoUrl get() {
    // A new OTAGeoUrl is made on every call, using whatever environment value the provider returns
    // at that moment.
    return newInstance(environmentProvider.get());
  }

  public static OTAGeoUrl_Factory create(Provider<String> environmentProvider) {
    return new OTAGeoUrl_Factory(environmentProvider);
  }

  public static OTAGeoUrl newInstance(String environment) {
    return new OTAGeoUrl(environment);
  }
}
