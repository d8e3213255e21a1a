package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.data.session.SessionData;

import dh.a_2;

import lg.d_2;

/**
 * Builds a new CancellationPolicyUseCase per get(). The session data is whatever its provider
 * returns at that call.
 */
public final class CancellationPolicyUseCase_Factory implements d_2 {
  private final a_2 sessionDataProvider;

  public CancellationPolicyUseCase_Factory(a_2 sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static CancellationPolicyUseCase_Factory create(
      a_2 sessionDataProvider) {
    return new CancellationPolicyUseCase_Factory(sessionDataProvider);
  }

  @Override
  public CancellationPolicyUseCase get() {
    return newInstance((SessionData) sessionDataProvider.get());
  }

  public static CancellationPolicyUseCase newInstance(SessionData sessionData) {
    return new CancellationPolicyUseCase(sessionData);
  }
}
