/*
 * Supplies EndpointsResolver objects to Dagger, each built from an environment String fetched from
 * the injected provider.
 */
package garnofen.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndpointsResolver_Factory implements Factory<EndpointsResolver> {
  private final Provider<String> environmentProvider;

  public EndpointsResolver_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public EndpointsResolver get() {
    // The environment String is read on every call, and a new resolver is built each time.
    return newInstance(environmentProvider.get());
  }

  public static EndpointsResolver_Factory create(Provider<String> environmentProvider) {
    return new EndpointsResolver_Factory(environmentProvider);
  }

  public static EndpointsResolver newInstance(String environment) {
    return new EndpointsResolver(environment);
  }
}
