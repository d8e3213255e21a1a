/*
 * Builds the no-cover option from the session's car: no amount, only the car's currency, the
 * deposit and at most two bundle lines.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase

/** Going on without any cover: only the supplier's deposit is shown. */
class NoCover(
    private val sessionData: SessionData,
    private val depositUseCase: DepositUseCase,
) : InsuranceProvider {

    /**
     * The amount keeps its default of 0.0. Without a deposit fee the deposit line is dropped,
     * leaving only the liability line.
     */
    override fun build(): InsuranceModelData {
        val car = sessionData.transport().rentalItem()
        return InsuranceModelData(
            id = InsuranceModelData.NO_COVER,
            titleId = R.string.insurance_no_cover_title,
            descriptionId = R.string.insurance_no_cover_description,
            currencyCode = car?.totalPriceCurrency(),
            deposit = depositUseCase.localisedDeposit(car),
            bundleItems = listOfNotNull(
                BundleItem("LIABILITY", R.string.insurance_bundle_liability, null),
                depositUseCase.localisedDeposit(car)?.let { BundleItem("DEPOSIT", R.string.insurance_bundle_deposit, null, it) },
            ),
        )
    }
}
