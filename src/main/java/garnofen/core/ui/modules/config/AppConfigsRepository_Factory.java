/*
 * Builds AppConfigsRepository objects from six collaborators: an IpToCountryRepository,
 * GetLocationUseCase, GetLoyaltyUseCase, GetSalesUseCase, ConfigUseCase and LanguagesRepository.
 * The constructor and create only store the six providers, so nothing is resolved until get()
 * runs. get() then reads each provider once and forwards the results to newInstance, which calls
 * the repository constructor, so a new repository is made per call.
 */
package garnofen.core.ui.modules.config;

import garnofen.core.data.ctsettings.ConfigUseCase;
import garnofen.core.data.ctsettings.languages.LanguagesRepository;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase;
import garnofen.core.ui.modules.config.usecases.IpToCountryRepository;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppConfigsRepository_Factory implements Factory<AppConfigsRepository> {
  private final Provider<IpToCountryRepository> ipToCountryRepositoryProvider;

  private final Provider<GetLocationUseCase> locationUseCaseProvider;

  private final Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider;

  private final Provider<GetSalesUseCase> salesUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<LanguagesRepository> languagesRepositoryProvider;

  /**
   * Parameter order here, in create, in get and in newInstance must match the AppConfigsRepository
   * constructor. Because all six types differ, a misordered argument fails to compile, and adding
   * a dependency means editing all four parameter lists together.
   */
  public AppConfigsRepository_Factory(
      Provider<IpToCountryRepository> ipToCountryRepositoryProvider,
      Provider<GetLocationUseCase> locationUseCaseProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider,
      Provider<GetSalesUseCase> salesUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LanguagesRepository> languagesRepositoryProvider) {
    this.ipToCountryRepositoryProvider = ipToCountryRepositoryProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
    this.salesUseCaseProvider = salesUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.languagesRepositoryProvider = languagesRepositoryProvider;
  }

  public static AppConfigsRepository_Factory create(
      Provider<IpToCountryRepository> ipToCountryRepositoryProvider,
      Provider<GetLocationUseCase> locationUseCaseProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider,
      Provider<GetSalesUseCase> salesUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LanguagesRepository> languagesRepositoryProvider) {
    return new AppConfigsRepository_Factory(
        ipToCountryRepositoryProvider,
        locationUseCaseProvider,
        loyaltyUseCaseProvider,
        salesUseCaseProvider,
        configUseCaseProvider,
        languagesRepositoryProvider);
  }

  @Override
  public AppConfigsRepository get() {
    // Providers are read in constructor order: IP lookup, location, loyalty, sales, config and
    // languages. Any work those providers do when asked for a value happens in that order.
    return newInstance(
        ipToCountryRepositoryProvider.get(),
        locationUseCaseProvider.get(),
        loyaltyUseCaseProvider.get(),
        salesUseCaseProvider.get(),
        configUseCaseProvider.get(),
        languagesRepositoryProvider.get());
  }

  public static AppConfigsRepository newInstance(
      IpToCountryRepository ipToCountryRepository,
      GetLocationUseCase locationUseCase,
      GetLoyaltyUseCase loyaltyUseCase,
      GetSalesUseCase salesUseCase,
      ConfigUseCase configUseCase,
      LanguagesRepository languagesRepository) {
    return new AppConfigsRepository(
        ipToCountryRepository,
        locationUseCase,
        loyaltyUseCase,
        salesUseCase,
        configUseCase,
        languagesRepository);
  }
}
