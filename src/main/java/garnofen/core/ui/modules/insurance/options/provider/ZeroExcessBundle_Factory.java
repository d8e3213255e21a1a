/*
 * Supplies ZeroExcessBundle objects to Dagger. Unlike the other cover factories in this package,
 * it also needs a Languages Provider, which sits between session data and the deposit use case in
 * every constructor and method signature. get resolves the three Providers in that order before
 * building the bundle.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ZeroExcessBundle_Factory implements Factory<ZeroExcessBundle> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  public ZeroExcessBundle_Factory(
      Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<DepositUseCase> depositUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
  }

  @Override
  public ZeroExcessBundle get() {
    // The Languages value goes second to match ZeroExcessBundle's constructor, and each call
    // yields a new bundle.
    return newInstance(
        sessionDataProvider.get(), languagesProvider.get(), depositUseCaseProvider.get());
  }

  public static ZeroExcessBundle_Factory create(
      Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<DepositUseCase> depositUseCaseProvider) {
    return new ZeroExcessBundle_Factory(
        sessionDataProvider, languagesProvider, depositUseCaseProvider);
  }

  /**
   * Builds the bundle directly when all three values are already resolved.
   */
  public static ZeroExcessBundle newInstance(
      SessionData sessionData, Languages languages, DepositUseCase depositUseCase) {
    return new ZeroExcessBundle(sessionData, languages, depositUseCase);
  }
}
