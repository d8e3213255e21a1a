/*
 * Dagger factory that creates a new CancellationPolicyUseCase on each get() from a single
 * SessionData provider.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CancellationPolicyUseCase_Factory implements Factory<CancellationPolicyUseCase> {
  private final Provider sessionDataProvider;

  public CancellationPolicyUseCase_Factory(Provider sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static CancellationPolicyUseCase_Factory create(
      Provider sessionDataProvider) {
    return new CancellationPolicyUseCase_Factory(sessionDataProvider);
  }

  @Override
  public CancellationPolicyUseCase get() {
    // The raw provider result is cast to SessionData; any other type throws ClassCastException
    // here, when the use case is first requested.
    return newInstance((SessionData) sessionDataProvider.get());
  }

  public static CancellationPolicyUseCase newInstance(SessionData sessionData) {
    return new CancellationPolicyUseCase(sessionData);
  }
}
