package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.core.data.session.SessionData

/**
 * Writes the driver's insurance choice into the session: the premium cover (with the plan fetched
 * for this car) or the zero-excess bundle; choosing one drops the other.
 */
class SelectInsuranceUseCase(private val sessionData: SessionData) {

    private val insurance get() = sessionData.insurance()

    fun addPremiumInsurance() {
        resetZeroExcess()
        insurance.checked.value = true
        insurance.insuranceObservable.value = true
    }

    fun resetPremiumInsurance() {
        insurance.checked.value = false
        insurance.insuranceObservable.value = false
    }

    fun selectZeroExcess() {
        resetPremiumInsurance()
        insurance.zeroExcessObservable.value = true
    }

    fun resetZeroExcess() {
        if (insurance.zeroExcessObservable.value == true) sessionData.extras().removeZeroExcessExtras()
        insurance.zeroExcessObservable.value = false
    }

    fun hasSelectedPremium() = insurance.checked.value == true

    fun hasSelectedZeroExcess() = insurance.zeroExcessObservable.value == true
}
