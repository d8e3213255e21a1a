/*
 * Sits between the vehicle fragment and the interactor. It passes the car's features and ratings
 * straight through and turns the chosen car into row data through CarBlockUseCase. It also records
 * the continue step. It keeps no state, so each call reads the session's current car again.
 */
package garnofen.core.ui.modules.vehicle.detail.presenter

import analytics.ActionEvent
import analytics.AnalyticsTracker
import android.content.Context
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.CTSettings
import garnofen.core.utils.tagging.Tagging

/**
 * The vehicle screen's logic: the chosen car's row, features and supplier ratings, and the step
 * to the insurance options.
 */
class VehiclePresenter(
    private val interactor: VehicleInteractor,
    private val sessionData: SessionData,
    private val tagging: Tagging,
    private val payloadUseCase: InpathPayloadUseCase,
    private val ctSettings: CTSettings,
    private val isCustomCashTreatment: Boolean,
    private val carBlockUseCase: CarBlockUseCase,
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Returns null when there is no chosen car. The context is forwarded because CarBlockUseCase
     * needs it for the pick-up type text.
     */
    fun carBlockData(context: Context): CarBlockData? =
        interactor.rentalItem()?.let { carBlockUseCase.toCarBlockData(it, isCustomCashTreatment, context) }

    fun features(): List<VehicleFeature> = interactor.features()

    fun ratings(): VehicleRatingUiData? = interactor.ratings()

    /**
     * Sends the continue step to both Tagging and the analytics tracker. It does not navigate; the
     * fragment does that after this call.
     */
    fun onContinue() {
        tagging.tagScreen("vehicle", "continue")
        analyticsTracker.trackAction(ActionEvent("Page Action", "vehicle", "continue"))
    }
}
