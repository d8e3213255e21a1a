package garnofen.core.ui.modules.insurance.provinces.usecase

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase
import garnofen.core.ui.modules.insurance.provinces.model.ProvinceSelectionState

/**
 * The provinces the premium plan lets the driver pick from, and the pick: the province is stored
 * with the plan, which is then added to the booking.
 */
class ProvincesUseCase(
    private val sessionData: SessionData,
    private val localisationUseCase: ProvincesLocalisationUseCase,
    private val selectInsuranceUseCase: SelectInsuranceUseCase,
) {

    private val country get() = sessionData.settings().getPassengerCountryCode(sessionData.passenger())

    fun residencies(): List<SearchListItem.ResidencyUiData>? =
        sessionData.insurance().selectControl?.items?.map {
            SearchListItem.ResidencyUiData(it.key, localisationUseCase.label(country, it.key, it.label))
        }

    /** The disclaimer explains the choice when the plan asks for a province. */
    fun shouldShowDisclaimer(): Boolean = sessionData.insurance().selectControl?.items?.isNotEmpty() == true

    fun storeProvince(key: String) {
        sessionData.insurance().stateProvinceStateFlow.value = ProvinceSelectionState(key)
        sessionData.passenger().stateProv = key
    }

    fun addPremiumInsurance() = selectInsuranceUseCase.addPremiumInsurance()
}
