/*
 * Builds LandingSalesUseCase objects from five providers: the sales object, the sales use case,
 * the languages helper, and two plain strings for the client id and the locale language. get reads
 * all five providers in constructor order and passes the values to newInstance, which calls the
 * constructor. Nothing is cached between calls.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.ui.modules.sales.data.GetSalesUseCase;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingSalesUseCase_Factory implements Factory<LandingSalesUseCase> {
  private final Provider<Sales> salesProvider;

  private final Provider<GetSalesUseCase> salesUseCaseProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  /**
   * The client id and locale language providers have the same type, Provider<String>, so only
   * their position tells them apart. Swapping them in create, in this constructor or in
   * newInstance still compiles, but the use case would then get the locale language as its client
   * id.
   */
  public LandingSalesUseCase_Factory(Provider<Sales> salesProvider,
      Provider<GetSalesUseCase> salesUseCaseProvider, Provider<Languages> languagesProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    this.salesProvider = salesProvider;
    this.salesUseCaseProvider = salesUseCaseProvider;
    this.languagesProvider = languagesProvider;
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  public static LandingSalesUseCase_Factory create(Provider<Sales> salesProvider,
      Provider<GetSalesUseCase> salesUseCaseProvider, Provider<Languages> languagesProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    return new LandingSalesUseCase_Factory(salesProvider, salesUseCaseProvider, languagesProvider, clientIdProvider, localeLanguageProvider);
  }

  @Override
  public LandingSalesUseCase get() {
    // The values are read left to right. For example, clientIdProvider.get() becomes the fourth
    // constructor argument and localeLanguageProvider.get() becomes the fifth.
    return newInstance(salesProvider.get(), salesUseCaseProvider.get(), languagesProvider.get(), clientIdProvider.get(), localeLanguageProvider.get());
  }

  public static LandingSalesUseCase newInstance(Sales sales, GetSalesUseCase salesUseCase,
      Languages languages, String clientId, String localeLanguage) {
    return new LandingSalesUseCase(sales, salesUseCase, languages, clientId, localeLanguage);
  }
}
