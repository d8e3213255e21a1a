/*
 * Dagger factory that builds ConfigFileAPI from providers for the CDN config service, the endpoint
 * resolver and the coroutine dispatchers. The static create method wraps the three providers in a
 * factory. Each get call resolves all three and passes them to newInstance, which calls the
 * constructor directly.
 */
package garnofen.api.cdn.api;

import garnofen.api.cdn.service.CDNConfigService;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigFileAPI_Factory implements Factory<ConfigFileAPI> {
  private final Provider<CDNConfigService> cdnServiceProvider;

  private final Provider<EndpointsResolver> endpointsResolverProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public ConfigFileAPI_Factory(Provider<CDNConfigService> cdnServiceProvider,
      Provider<EndpointsResolver> endpointsResolverProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.cdnServiceProvider = cdnServiceProvider;
    this.endpointsResolverProvider = endpointsResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ConfigFileAPI get() {
    // Resolves the providers in argument order on every call and constructs a new ConfigFileAPI
    // each time. Whether the dependencies are shared depends on how each provider is scoped.
    return newInstance(cdnServiceProvider.get(), endpointsResolverProvider.get(), dispatchersProvider.get());
  }

  public static ConfigFileAPI_Factory create(Provider<CDNConfigService> cdnServiceProvider,
      Provider<EndpointsResolver> endpointsResolverProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new ConfigFileAPI_Factory(cdnServiceProvider, endpointsResolverProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers.
   */
  public static ConfigFileAPI newInstance(CDNConfigService cdnService,
      EndpointsResolver endpointsResolver, CoroutinesDispatcherProvider dispatchersProvider) {
    return new ConfigFileAPI(cdnService, endpointsResolver, dispatchersProvider);
  }
}
