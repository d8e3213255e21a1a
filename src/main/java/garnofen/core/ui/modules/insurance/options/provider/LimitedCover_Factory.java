/*
 * Supplies LimitedCover objects to Dagger by pairing a SessionData Provider with a DepositUseCase
 * Provider. The static create method wraps both Providers in a factory, and each get call resolves
 * them and builds a new LimitedCover through newInstance.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LimitedCover_Factory implements Factory<LimitedCover> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  public LimitedCover_Factory(
      Provider<SessionData> sessionDataProvider, Provider<DepositUseCase> depositUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
  }

  @Override
  public LimitedCover get() {
    // SessionData is resolved before DepositUseCase, and the two values reach the constructor in
    // that same order.
    return newInstance(sessionDataProvider.get(), depositUseCaseProvider.get());
  }

  public static LimitedCover_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<DepositUseCase> depositUseCaseProvider) {
    return new LimitedCover_Factory(sessionDataProvider, depositUseCaseProvider);
  }

  public static LimitedCover newInstance(SessionData sessionData, DepositUseCase depositUseCase) {
    return new LimitedCover(sessionData, depositUseCase);
  }
}
