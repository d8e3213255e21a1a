/*
 * Wires up the filters feature. One provider builds a FiltersProcessHelper around a class type
 * category resolver. The other passes that helper into a new FiltersInteractor, together with the
 * availability repository, engine, filter use cases, session data, settings and custom cash flag.
 * Because the helper is an input of the interactor, it must be created first. Each call creates a
 * fresh object, and the module holds no state.
 */
package garnofen.core.di.providers

import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.FiltersProcessHelper
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.utils.CTSettings

internal class FiltersModule {

    fun provideFiltersProcess(classTypeCategoryResolver: ClassTypeCategoryResolver)
            : FiltersProcessHelper = FiltersProcessHelper(classTypeCategoryResolver)

    fun providesFilterInteractor(
            filtersProcessHelper: FiltersProcessHelper,
            pinnedVehicleRefId: String,
            repository: AvailabilityRepository,
            engine: Engine,
            zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
            freeCancellationPolicyUseCase: CancellationPolicyUseCase,
            priceFilterUseCase: PriceFilterUseCase,
            filtersGenerator: FiltersGenerator,
            applyFiltersUseCase: ApplyFiltersUseCase,
            sessionData: SessionData,
            ctSettings: CTSettings,
            isCustomCashTreatment: Boolean): FiltersInteractor {
        // Arguments are passed by position in the order of FiltersInteractor's constructor, so a
        // parameter added there must be inserted at the same place here.
        return FiltersInteractor(filtersProcessHelper, pinnedVehicleRefId,
                repository, engine, zeroExcessFilterUseCase,
                freeCancellationPolicyUseCase, priceFilterUseCase, filtersGenerator, applyFiltersUseCase,
                sessionData, ctSettings, isCustomCashTreatment)
    }
}
