/*
 * Creates SupplierRatingsUseCase instances from a single SessionData provider: get() reads the
 * provider on every call and passes the result to newInstance. newInstance calls the constructor,
 * so a caller already holding SessionData can use it directly.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupplierRatingsUseCase_Factory implements Factory<SupplierRatingsUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public SupplierRatingsUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static SupplierRatingsUseCase_Factory create(Provider<SessionData> sessionDataProvider) {
    return new SupplierRatingsUseCase_Factory(sessionDataProvider);
  }

  @Override
  public SupplierRatingsUseCase get() {
    return newInstance(sessionDataProvider.get());
  }

  public static SupplierRatingsUseCase newInstance(SessionData sessionData) {
    return new SupplierRatingsUseCase(sessionData);
  }
}
