/*
 * Supplies ConfigRepository instances to the injector: get() resolves a ConfigFileAPI, a
 * CTSettings and a Reporting from their providers and hands them to newInstance, which constructs
 * a fresh repository on each call. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs, while newInstance lets a caller that already holds the
 * three objects build a repository directly.
 */
package garnofen.core.data.ctsettings;

import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ConfigFileAPI> configRemoteProvider;

  private final Provider<CTSettings> configLocalProvider;

  private final Provider<Reporting> coralogixProvider;

  public ConfigRepository_Factory(Provider<ConfigFileAPI> configRemoteProvider,
      Provider<CTSettings> configLocalProvider, Provider<Reporting> coralogixProvider) {
    this.configRemoteProvider = configRemoteProvider;
    this.configLocalProvider = configLocalProvider;
    this.coralogixProvider = coralogixProvider;
  }

  @Override
  public ConfigRepository get() {
    // Providers are read in constructor-parameter order; if any of them throws, the exception
    // propagates and no repository is built.
    return newInstance(configRemoteProvider.get(), configLocalProvider.get(), coralogixProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<ConfigFileAPI> configRemoteProvider,
      Provider<CTSettings> configLocalProvider, Provider<Reporting> coralogixProvider) {
    return new ConfigRepository_Factory(configRemoteProvider, configLocalProvider, coralogixProvider);
  }

  public static ConfigRepository newInstance(ConfigFileAPI configRemote, CTSettings configLocal,
      Reporting coralogix) {
    return new ConfigRepository(configRemote, configLocal, coralogix);
  }
}
