/*
 * Assembles a FiltersInteractor from twelve collaborators by pulling each one from its own
 * provider and forwarding them all to FiltersModule.providesFilterInteractor. The factory keeps
 * only references, so nothing is resolved until get runs, and each get resolves every dependency
 * again. The static providesFilterInteractor is the shared end point. Code that already holds the
 * values can call it directly and still gets the non-null check on the module's result.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.FiltersProcessHelper;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersModule_ProvidesFilterInteractorFactory implements Factory {
    private final FiltersModule module;
    private final Provider filtersProcessHelperProvider;
    /**
     * Supplies the pinned vehicle ref id as a String. A null passes the cast in get unchanged and
     * goes on to the module.
     */
    private final Provider pinnedVehicleRefIdProvider;
    private final Provider repositoryProvider;
    private final Provider engineProvider;
    private final Provider zeroExcessFilterUseCaseProvider;
    /**
     * get casts this provider's value to CancellationPolicyUseCase and passes it as the module's
     * cancellationPolicyUseCase argument.
     */
    private final Provider freeCancellationPolicyUseCaseProvider;
    private final Provider priceFilterUseCaseProvider;
    private final Provider filtersGeneratorProvider;
    private final Provider applyFiltersUseCaseProvider;
    private final Provider sessionDataProvider;
    private final Provider ctSettingsProvider;
    /**
     * Supplies a Boolean that get unboxes into the primitive boolean parameter of
     * providesFilterInteractor. A null from this provider therefore ends in a NullPointerException
     * before the module is reached.
     */
    private final Provider isCustomCashTreatmentProvider;

    /**
     * Parameters are stored as given, with no null checks. The argument order must match create
     * and get, because every provider here is raw and a swapped pair would only fail at a cast in
     * get.
     */
    public FiltersModule_ProvidesFilterInteractorFactory(FiltersModule module, Provider filtersProcessHelperProvider, Provider pinnedVehicleRefIdProvider, Provider repositoryProvider, Provider engineProvider, Provider zeroExcessFilterUseCaseProvider, Provider freeCancellationPolicyUseCaseProvider, Provider priceFilterUseCaseProvider, Provider filtersGeneratorProvider, Provider applyFiltersUseCaseProvider, Provider sessionDataProvider, Provider ctSettingsProvider, Provider isCustomCashTreatmentProvider) {
        this.module = module;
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

    public static FiltersModule_ProvidesFilterInteractorFactory create(FiltersModule module, Provider filtersProcessHelperProvider, Provider pinnedVehicleRefIdProvider, Provider repositoryProvider, Provider engineProvider, Provider zeroExcessFilterUseCaseProvider, Provider freeCancellationPolicyUseCaseProvider, Provider priceFilterUseCaseProvider, Provider filtersGeneratorProvider, Provider applyFiltersUseCaseProvider, Provider sessionDataProvider, Provider ctSettingsProvider, Provider isCustomCashTreatmentProvider) {
        return new FiltersModule_ProvidesFilterInteractorFactory(module, filtersProcessHelperProvider, pinnedVehicleRefIdProvider, repositoryProvider, engineProvider, zeroExcessFilterUseCaseProvider, freeCancellationPolicyUseCaseProvider, priceFilterUseCaseProvider, filtersGeneratorProvider, applyFiltersUseCaseProvider, sessionDataProvider, ctSettingsProvider, isCustomCashTreatmentProvider);
    }

    @Override
    public FiltersInteractor get() {
        // Arguments are evaluated left to right, so the providers are queried in field order, from
        // the filters process helper to the cash-treatment flag. If one provider throws, the ones
        // after it are not called and no interactor is built.
        return providesFilterInteractor(this.module, (FiltersProcessHelper) this.filtersProcessHelperProvider.get(), (String) this.pinnedVehicleRefIdProvider.get(), (AvailabilityRepository) this.repositoryProvider.get(), (Engine) this.engineProvider.get(), (ZeroExcessFilterUseCase) this.zeroExcessFilterUseCaseProvider.get(), (CancellationPolicyUseCase) this.freeCancellationPolicyUseCaseProvider.get(), (PriceFilterUseCase) this.priceFilterUseCaseProvider.get(), (FiltersGenerator) this.filtersGeneratorProvider.get(), (ApplyFiltersUseCase) this.applyFiltersUseCaseProvider.get(), (SessionData) this.sessionDataProvider.get(), (CTSettings) this.ctSettingsProvider.get(), (Boolean) this.isCustomCashTreatmentProvider.get());
    }

    /**
     * isCustomCashTreatment is a primitive, so the unboxing happens at the call from get. The
     * module's result goes through checkNotNullFromProvides, which throws instead of returning
     * null.
     */
    public static FiltersInteractor providesFilterInteractor(FiltersModule instance, FiltersProcessHelper filtersProcessHelper, String pinnedVehicleRefId, AvailabilityRepository availabilityRepository, Engine engine, ZeroExcessFilterUseCase zeroExcessFilterUseCase, CancellationPolicyUseCase cancellationPolicyUseCase, PriceFilterUseCase priceFilterUseCase, FiltersGenerator filtersGenerator, ApplyFiltersUseCase applyFiltersUseCase, SessionData sessionData, CTSettings ctSettings, boolean isCustomCashTreatment) {
        return Preconditions.checkNotNullFromProvides(instance.providesFilterInteractor(filtersProcessHelper, pinnedVehicleRefId, availabilityRepository, engine, zeroExcessFilterUseCase, cancellationPolicyUseCase, priceFilterUseCase, filtersGenerator, applyFiltersUseCase, sessionData, ctSettings, isCustomCashTreatment));
    }
}
