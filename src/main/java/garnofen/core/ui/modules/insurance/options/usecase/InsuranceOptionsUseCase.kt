package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider

/**
 * Picks the options offered for the chosen car from the providers (keys 0 limited, 1 premium,
 * 2 zero excess, 7 no cover): premium when a plan was quoted, zero excess when the car has a
 * zero-excess offer, then limited cover or, for a car without it, no cover. Also records the choice.
 */
class InsuranceOptionsUseCase(
    private val insuranceProviders: Map<Int, InsuranceProvider>,
    private val sessionData: SessionData,
    private val noLimitedCoverUseCase: NoLimitedCoverUseCase,
    private val selectInsuranceUseCase: SelectInsuranceUseCase,
) {

    fun insuranceProviders(): List<InsuranceProvider> = listOfNotNull(
        insuranceProviders[PREMIUM_KEY].takeIf { sessionData.insurance().id != null },
        insuranceProviders[ZERO_EXCESS_KEY].takeIf { sessionData.transport().baseRentalItem() != null },
        insuranceProviders[if (noLimitedCoverUseCase.hasNoLimitedCover()) NO_COVER_KEY else LIMITED_KEY],
    )

    /** The option of that type as offered now, or null when it is not offered. */
    fun model(id: Int): InsuranceModelData? =
        insuranceProviders().map { it.build() }.firstOrNull { it.id == id }

    /** The included cover's excess (what the premium and zero-excess covers take away). */
    fun limitedModel(): InsuranceModelData? = insuranceProviders[LIMITED_KEY]?.build()

    fun needsProvince() = sessionData.insurance().selectControl?.items?.isNotEmpty() == true

    fun selectPremium() = selectInsuranceUseCase.addPremiumInsurance()

    fun selectZeroExcess() = selectInsuranceUseCase.selectZeroExcess()

    fun resetInsurance() {
        selectInsuranceUseCase.resetPremiumInsurance()
        selectInsuranceUseCase.resetZeroExcess()
    }

    private companion object {
        const val LIMITED_KEY = 0
        const val PREMIUM_KEY = 1
        const val ZERO_EXCESS_KEY = 2
        const val NO_COVER_KEY = 7
    }
}
