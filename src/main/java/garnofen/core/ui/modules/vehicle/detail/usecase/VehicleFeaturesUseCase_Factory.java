/*
 * Creates VehicleFeaturesUseCase instances from one SessionData provider, reading it again on
 * every get() call. The value goes through newInstance, which callers holding SessionData can call
 * directly to skip the provider.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VehicleFeaturesUseCase_Factory implements Factory<VehicleFeaturesUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public VehicleFeaturesUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static VehicleFeaturesUseCase_Factory create(Provider<SessionData> sessionDataProvider) {
    return new VehicleFeaturesUseCase_Factory(sessionDataProvider);
  }

  @Override
  public VehicleFeaturesUseCase get() {
    return newInstance(sessionDataProvider.get());
  }

  public static VehicleFeaturesUseCase newInstance(SessionData sessionData) {
    return new VehicleFeaturesUseCase(sessionData);
  }
}
