/*
 * Creates IpToCountryRepository objects from seven dependencies: a data source, settings, an
 * Engine, an IpToCountryRQ request object, a millisecond clock, a cache lifetime and coroutine
 * dispatchers. get() resolves every provider at call time and forwards the values to newInstance,
 * which calls the constructor. create() only wraps this factory's own constructor in a static
 * method. Nothing is cached here, so each get() yields a new repository.
 */
package garnofen.core.ui.modules.config.usecases;

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.core.data.scope.Engine;
import garnofen.core.ui.modules.config.data.AppConfigsDataSource;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IpToCountryRepository_Factory implements Factory<IpToCountryRepository> {
  private final Provider<AppConfigsDataSource> appConfigsDataSourceProvider;

  private final Provider<CTSettings> settingsProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<IpToCountryRQ> ipToCountryRQProvider;

  private final Provider<CTCurrentTimeMillisProvider> timeMillisProvider;

  /**
   * This is a boxed Long because Provider needs a reference type. It is unboxed when passed to
   * newInstance, so a provider that yields null makes get() throw NullPointerException.
   */
  private final Provider<Long> cacheLifetimeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public IpToCountryRepository_Factory(Provider<AppConfigsDataSource> appConfigsDataSourceProvider,
      Provider<CTSettings> settingsProvider, Provider<Engine> engineProvider,
      Provider<IpToCountryRQ> ipToCountryRQProvider,
      Provider<CTCurrentTimeMillisProvider> timeMillisProvider,
      Provider<Long> cacheLifetimeProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.appConfigsDataSourceProvider = appConfigsDataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.engineProvider = engineProvider;
    this.ipToCountryRQProvider = ipToCountryRQProvider;
    this.timeMillisProvider = timeMillisProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public IpToCountryRepository get() {
    // Each provider is asked once per call, left to right, before the constructor runs. If any
    // provider throws, no repository is built.
    return newInstance(appConfigsDataSourceProvider.get(), settingsProvider.get(), engineProvider.get(), ipToCountryRQProvider.get(), timeMillisProvider.get(), cacheLifetimeProvider.get(), dispatchersProvider.get());
  }

  public static IpToCountryRepository_Factory create(
      Provider<AppConfigsDataSource> appConfigsDataSourceProvider,
      Provider<CTSettings> settingsProvider, Provider<Engine> engineProvider,
      Provider<IpToCountryRQ> ipToCountryRQProvider,
      Provider<CTCurrentTimeMillisProvider> timeMillisProvider,
      Provider<Long> cacheLifetimeProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new IpToCountryRepository_Factory(appConfigsDataSourceProvider, settingsProvider, engineProvider, ipToCountryRQProvider, timeMillisProvider, cacheLifetimeProvider, dispatchersProvider);
  }

  /**
   * cacheLifetime is a primitive long here, so callers that skip the factory cannot pass null.
   */
  public static IpToCountryRepository newInstance(AppConfigsDataSource appConfigsDataSource,
      CTSettings settings, Engine engine, IpToCountryRQ ipToCountryRQ,
      CTCurrentTimeMillisProvider timeMillisProvider, long cacheLifetime,
      CoroutinesDispatcherProvider dispatchersProvider) {
    return new IpToCountryRepository(appConfigsDataSource, settings, engine, ipToCountryRQ, timeMillisProvider, cacheLifetime, dispatchersProvider);
  }
}
