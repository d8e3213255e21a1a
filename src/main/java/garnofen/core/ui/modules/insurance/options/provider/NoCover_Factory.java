/*
 * Supplies NoCover objects to Dagger with the same two dependencies as the limited cover factory:
 * a SessionData Provider and a DepositUseCase Provider, both fixed when the factory is built.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NoCover_Factory implements Factory<NoCover> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  public NoCover_Factory(
      Provider<SessionData> sessionDataProvider, Provider<DepositUseCase> depositUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
  }

  @Override
  public NoCover get() {
    // Each call builds a separate NoCover, so whether two covers share anything depends only on
    // what the Providers return.
    return newInstance(sessionDataProvider.get(), depositUseCaseProvider.get());
  }

  public static NoCover_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<DepositUseCase> depositUseCaseProvider) {
    return new NoCover_Factory(sessionDataProvider, depositUseCaseProvider);
  }

  /**
   * Usable without Providers when both arguments are already at hand.
   */
  public static NoCover newInstance(SessionData sessionData, DepositUseCase depositUseCase) {
    return new NoCover(sessionData, depositUseCase);
  }
}
