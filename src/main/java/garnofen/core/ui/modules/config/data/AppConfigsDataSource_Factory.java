/*
 * Builds AppConfigsDataSource objects for dependency injection. get() takes a CommonService and a
 * CoroutinesDispatcherProvider from the two stored providers and passes them to the constructor
 * through newInstance. Nothing is cached here, so each call yields a new data source unless a
 * caller wraps this factory in a caching provider.
 */
package garnofen.core.ui.modules.config.data;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppConfigsDataSource_Factory implements Factory<AppConfigsDataSource> {
  private final Provider<CommonService> serviceProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public AppConfigsDataSource_Factory(Provider<CommonService> serviceProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppConfigsDataSource get() {
    // Both providers are read again on every call, service first and then dispatchers, before the
    // constructor runs.
    return newInstance(serviceProvider.get(), dispatchersProvider.get());
  }

  public static AppConfigsDataSource_Factory create(
      Provider<CommonService> serviceProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new AppConfigsDataSource_Factory(serviceProvider, dispatchersProvider);
  }

  public static AppConfigsDataSource newInstance(CommonService service,
      CoroutinesDispatcherProvider dispatchers) {
    return new AppConfigsDataSource(service, dispatchers);
  }
}
