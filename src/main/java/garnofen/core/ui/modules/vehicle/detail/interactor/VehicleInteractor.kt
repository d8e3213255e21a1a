/*
 * Gives the vehicle screen read access to the chosen car and to the use cases that describe it.
 * Each method delegates and keeps no state. The car is read from the session on every call, so
 * results follow the session's current rental item.
 */
package garnofen.core.ui.modules.vehicle.detail.interactor

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData
import garnofen.core.ui.modules.vehicle.detail.usecase.SupplierRatingsUseCase
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase

/**
 * What the vehicle screen shows of the chosen car: the car itself, its features, the supplier's
 * ratings and the free-cancellation window.
 */
class VehicleInteractor(
    private val sessionData: SessionData,
    private val insuranceProviders: Map<Int, InsuranceProvider>,
    private val cancellationPolicyUseCase: CancellationPolicyUseCase,
    private val vehicleFeaturesUseCase: VehicleFeaturesUseCase,
    private val supplierRatingsUseCase: SupplierRatingsUseCase,
    private val noLimitedCoverUseCase: NoLimitedCoverUseCase,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {

    /**
     * Returns null when the session holds no chosen car. category and the presenter's carBlockData
     * then return null too.
     */
    fun rentalItem(): AvailabilityItem? = sessionData.transport().rentalItem()

    fun features(): List<VehicleFeature> = vehicleFeaturesUseCase.features()

    fun ratings(): VehicleRatingUiData? = supplierRatingsUseCase.ratings()

    /**
     * Passes through the cancellation use case's count of free-cancellation hours unchanged.
     */
    fun freeCancellationHours(): Int = cancellationPolicyUseCase.freeCancellationHours()

    /** The car's category as the partner names it. */
    fun category(): String? = rentalItem()?.vehicle?.size?.let {
        // The size is passed to the resolver as its string form, the same way CarBlockUseCase
        // builds the row subtitle, so both show the same category text.
        classTypeCategoryResolver.resolveCategoryType(it.toString())
    }
}
