/*
 * Builds FiltersInteractor objects for Dagger from twelve Providers. They cover the process
 * helper, a pinned vehicle reference string, the availability repository, an Engine, four use
 * cases (zero excess, cancellation policy, price filter, apply filters), the filters generator,
 * session data, CTSettings and a custom cash treatment flag. create only wraps the providers, and
 * no dependency is fetched until get runs. get pulls one value from every provider and passes them
 * to newInstance, which can also be called directly with ready values.
 */
package garnofen.core.ui.modules.filters;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FiltersInteractor_Factory implements Factory<FiltersInteractor> {
  private final Provider<FiltersProcessHelper> filtersProcessHelperProvider;

  /**
   * A plain String provider, so which String arrives is decided by the binding set up for this
   * factory, not by the type.
   */
  private final Provider<String> pinnedVehicleRefIdProvider;

  private final Provider<AvailabilityRepository> repositoryProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;

  private final Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider;

  private final Provider<PriceFilterUseCase> priceFilterUseCaseProvider;

  private final Provider<FiltersGenerator> filtersGeneratorProvider;

  private final Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  /**
   * Boxed Boolean here but unboxed on the way into newInstance, so a provider that yields null
   * makes get throw NullPointerException.
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  /**
   * Stores the providers without calling them, so building the factory never constructs any
   * dependency.
   */
  public FiltersInteractor_Factory(Provider<FiltersProcessHelper> filtersProcessHelperProvider,
      Provider<String> pinnedVehicleRefIdProvider,
      Provider<AvailabilityRepository> repositoryProvider, Provider<Engine> engineProvider,
      Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider,
      Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider,
      Provider<PriceFilterUseCase> priceFilterUseCaseProvider,
      Provider<FiltersGenerator> filtersGeneratorProvider,
      Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<Boolean> isCustomCashTreatmentProvider) {
    this.filtersProcessHelperProvider = filtersProcessHelperProvider;
    this.pinnedVehicleRefIdProvider = pinnedVehicleRefIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.engineProvider = engineProvider;
    this.zeroExcessFilterUseCaseProvider = zeroExcessFilterUseCaseProvider;
    this.freeCancellationPolicyUseCaseProvider = freeCancellationPolicyUseCaseProvider;
    this.priceFilterUseCaseProvider = priceFilterUseCaseProvider;
    this.filtersGeneratorProvider = filtersGeneratorProvider;
    this.applyFiltersUseCaseProvider = applyFiltersUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
  }

  /**
   * Static counterpart of the constructor. It adds no checks and returns a new factory on each
   * call.
   */
  public static FiltersInteractor_Factory create(
      Provider<FiltersProcessHelper> filtersProcessHelperProvider,
      Provider<String> pinnedVehicleRefIdProvider,
      Provider<AvailabilityRepository> repositoryProvider, Provider<Engine> engineProvider,
      Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider,
      Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider,
      Provider<PriceFilterUseCase> priceFilterUseCaseProvider,
      Provider<FiltersGenerator> filtersGeneratorProvider,
      Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<Boolean> isCustomCashTreatmentProvider) {
    return new FiltersInteractor_Factory(filtersProcessHelperProvider, pinnedVehicleRefIdProvider, repositoryProvider, engineProvider, zeroExcessFilterUseCaseProvider, freeCancellationPolicyUseCaseProvider, priceFilterUseCaseProvider, filtersGeneratorProvider, applyFiltersUseCaseProvider, sessionDataProvider, ctSettingsProvider, isCustomCashTreatmentProvider);
  }

  @Override
  public FiltersInteractor get() {
    // Every get fetches all twelve values again. Whether dependencies are shared between
    // interactors depends on each provider's own scoping, and an exception from any provider stops
    // construction.
    return newInstance(filtersProcessHelperProvider.get(), pinnedVehicleRefIdProvider.get(), repositoryProvider.get(), engineProvider.get(), zeroExcessFilterUseCaseProvider.get(), freeCancellationPolicyUseCaseProvider.get(), priceFilterUseCaseProvider.get(), filtersGeneratorProvider.get(), applyFiltersUseCaseProvider.get(), sessionDataProvider.get(), ctSettingsProvider.get(), isCustomCashTreatmentProvider.get());
  }

  public static FiltersInteractor newInstance(FiltersProcessHelper filtersProcessHelper,
      String pinnedVehicleRefId, AvailabilityRepository repository, Engine engine,
      ZeroExcessFilterUseCase zeroExcessFilterUseCase,
      CancellationPolicyUseCase freeCancellationPolicyUseCase,
      PriceFilterUseCase priceFilterUseCase, FiltersGenerator filtersGenerator,
      ApplyFiltersUseCase applyFiltersUseCase, SessionData sessionData, CTSettings ctSettings,
      boolean isCustomCashTreatment) {
    // Arguments are passed by position, so a change to the constructor's parameter order must be
    // matched in this call and in the signature above.
    return new FiltersInteractor(filtersProcessHelper, pinnedVehicleRefId, repository, engine, zeroExcessFilterUseCase, freeCancellationPolicyUseCase, priceFilterUseCase, filtersGenerator, applyFiltersUseCase, sessionData, ctSettings, isCustomCashTreatment);
  }
}
