package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.utils.CTSettings;

import dh.a_2;

import lg.d_2;

/**
 * Creates a new ZeroExcessFilterUseCase per get(). The CTSettings is whatever its provider returns
 * at that moment.
 */
public final class ZeroExcessFilterUseCase_Factory implements d_2 {
  private final a_2 ctSettingsProvider;

  public ZeroExcessFilterUseCase_Factory(a_2 ctSettingsProvider) {
    this.ctSettingsProvider = ctSettingsProvider;
  }

  public static ZeroExcessFilterUseCase_Factory create(a_2 ctSettingsProvider) {
    return new ZeroExcessFilterUseCase_Factory(ctSettingsProvider);
  }

  @Override
  public ZeroExcessFilterUseCase get() {
    return newInstance((CTSettings) ctSettingsProvider.get());
  }

  public static ZeroExcessFilterUseCase newInstance(CTSettings ctSettings) {
    return new ZeroExcessFilterUseCase(ctSettings);
  }
}
