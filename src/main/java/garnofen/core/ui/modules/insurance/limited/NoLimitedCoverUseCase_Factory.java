/*
 * Makes NoLimitedCoverUseCase instances. get takes a SessionData from the held provider on every
 * call and builds a new use case through newInstance, so no instance is reused between calls.
 */
package garnofen.core.ui.modules.insurance.limited;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoLimitedCoverUseCase_Factory implements Factory<NoLimitedCoverUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public NoLimitedCoverUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public NoLimitedCoverUseCase get() {
    return newInstance(sessionDataProvider.get());
  }

  public static NoLimitedCoverUseCase_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new NoLimitedCoverUseCase_Factory(sessionDataProvider);
  }

  public static NoLimitedCoverUseCase newInstance(SessionData sessionData) {
    return new NoLimitedCoverUseCase(sessionData);
  }
}
