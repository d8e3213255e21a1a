/*
 * Supplies SelectInsuranceUseCase objects to Dagger from a single SessionData Provider, which get
 * resolves on each call before building a new use case.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectInsuranceUseCase_Factory implements Factory<SelectInsuranceUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public SelectInsuranceUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SelectInsuranceUseCase get() {
    return newInstance(sessionDataProvider.get());
  }

  public static SelectInsuranceUseCase_Factory create(Provider<SessionData> sessionDataProvider) {
    return new SelectInsuranceUseCase_Factory(sessionDataProvider);
  }

  /**
   * Builds the use case straight from a SessionData value, without going through the Provider.
   */
  public static SelectInsuranceUseCase newInstance(SessionData sessionData) {
    return new SelectInsuranceUseCase(sessionData);
  }
}
