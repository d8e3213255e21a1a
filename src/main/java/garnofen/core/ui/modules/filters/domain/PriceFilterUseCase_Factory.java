/*
 * Creates PriceFilterUseCase for Dagger, fetching Settings from its provider on each get and
 * passing it to the constructor through newInstance.
 */
package garnofen.core.ui.modules.filters.domain;

import garnofen.core.data.Settings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PriceFilterUseCase_Factory implements Factory<PriceFilterUseCase> {
  private final Provider<Settings> settingsProvider;

  public PriceFilterUseCase_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static PriceFilterUseCase_Factory create(Provider<Settings> settingsProvider) {
    return new PriceFilterUseCase_Factory(settingsProvider);
  }

  @Override
  public PriceFilterUseCase get() {
    return newInstance(settingsProvider.get());
  }

  /**
   * Takes a ready Settings, so the use case can be built without any provider.
   */
  public static PriceFilterUseCase newInstance(Settings settings) {
    return new PriceFilterUseCase(settings);
  }
}
