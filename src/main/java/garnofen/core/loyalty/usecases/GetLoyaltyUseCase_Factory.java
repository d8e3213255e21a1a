/*
 * Supplies GetLoyaltyUseCase objects to Dagger by resolving a LoyaltyRepository, SessionData, two
 * Strings and Settings, and passing them in that order to the use case constructor. create wraps
 * the five providers in a new factory, while newInstance takes values that are already resolved.
 */
package garnofen.core.loyalty.usecases;

import garnofen.core.data.Settings;
import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyUseCase_Factory implements Factory<GetLoyaltyUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Paired with languageProvider, which has the same String type. Only their position tells the
   * two apart, so swapping them in create or the constructor would compile and silently pass the
   * token as the language.
   */
  private final Provider<String> loyaltyAccountTokenProvider;

  private final Provider<String> languageProvider;

  private final Provider<Settings> settingsProvider;

  public GetLoyaltyUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<String> loyaltyAccountTokenProvider, Provider<String> languageProvider,
      Provider<Settings> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.loyaltyAccountTokenProvider = loyaltyAccountTokenProvider;
    this.languageProvider = languageProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetLoyaltyUseCase get() {
    // Providers are read left to right once per call, and each get() builds a new use case.
    return newInstance(repositoryProvider.get(), sessionDataProvider.get(), loyaltyAccountTokenProvider.get(), languageProvider.get(), settingsProvider.get());
  }

  public static GetLoyaltyUseCase_Factory create(Provider<LoyaltyRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider, Provider<String> loyaltyAccountTokenProvider,
      Provider<String> languageProvider, Provider<Settings> settingsProvider) {
    return new GetLoyaltyUseCase_Factory(repositoryProvider, sessionDataProvider, loyaltyAccountTokenProvider, languageProvider, settingsProvider);
  }

  public static GetLoyaltyUseCase newInstance(LoyaltyRepository repository,
      SessionData sessionData, String loyaltyAccountToken, String language, Settings settings) {
    return new GetLoyaltyUseCase(repository, sessionData, loyaltyAccountToken, language, settings);
  }
}
