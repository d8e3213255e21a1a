/*
 * Dagger factory that creates a new ZeroExcessFilterUseCase on each get() from a CTSettings
 * provider.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ZeroExcessFilterUseCase_Factory implements Factory<ZeroExcessFilterUseCase> {
  private final Provider ctSettingsProvider;

  public ZeroExcessFilterUseCase_Factory(Provider ctSettingsProvider) {
    this.ctSettingsProvider = ctSettingsProvider;
  }

  public static ZeroExcessFilterUseCase_Factory create(Provider ctSettingsProvider) {
    return new ZeroExcessFilterUseCase_Factory(ctSettingsProvider);
  }

  @Override
  public ZeroExcessFilterUseCase get() {
    // The provider's scope, not this factory, decides whether the CTSettings instance is shared or
    // fresh; a value that is not a CTSettings fails the cast.
    return newInstance((CTSettings) ctSettingsProvider.get());
  }

  public static ZeroExcessFilterUseCase newInstance(CTSettings ctSettings) {
    return new ZeroExcessFilterUseCase(ctSettings);
  }
}
