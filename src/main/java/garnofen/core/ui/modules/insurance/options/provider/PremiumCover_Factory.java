/*
 * Supplies PremiumCover objects to Dagger from four Providers: session data, a
 * PremiumTypeResolver, the deposit use case and CTSettings. create only stores the Providers. get
 * resolves all four and passes them through newInstance to the PremiumCover constructor, so both
 * paths build the cover with the same argument order.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumCover_Factory implements Factory<PremiumCover> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PremiumTypeResolver> premiumTypeResolverProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public PremiumCover_Factory(
      Provider<SessionData> sessionDataProvider,
      Provider<PremiumTypeResolver> premiumTypeResolverProvider,
      Provider<DepositUseCase> depositUseCaseProvider,
      Provider<CTSettings> ctSettingsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.premiumTypeResolverProvider = premiumTypeResolverProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public PremiumCover get() {
    // The four Providers are queried in field order on every call, and a new PremiumCover is built
    // each time. SessionData, PremiumTypeResolver, DepositUseCase and CTSettings are distinct
    // types, so a swapped argument here or in newInstance would fail to compile rather than pass
    // the wrong value.
    return newInstance(
        sessionDataProvider.get(),
        premiumTypeResolverProvider.get(),
        depositUseCaseProvider.get(),
        ctSettingsProvider.get());
  }

  public static PremiumCover_Factory create(
      Provider<SessionData> sessionDataProvider,
      Provider<PremiumTypeResolver> premiumTypeResolverProvider,
      Provider<DepositUseCase> depositUseCaseProvider,
      Provider<CTSettings> ctSettingsProvider) {
    return new PremiumCover_Factory(
        sessionDataProvider,
        premiumTypeResolverProvider,
        depositUseCaseProvider,
        ctSettingsProvider);
  }

  /**
   * Builds a PremiumCover directly when all four dependencies are already resolved.
   */
  public static PremiumCover newInstance(
      SessionData sessionData,
      PremiumTypeResolver premiumTypeResolver,
      DepositUseCase depositUseCase,
      CTSettings ctSettings) {
    return new PremiumCover(sessionData, premiumTypeResolver, depositUseCase, ctSettings);
  }
}
