/*
 * Builds the limited cover option from the session's car: title and description resources, the
 * supplier's excess as its amount, the deposit, and bundle lines. The excess and deposit lines
 * appear only when DepositUseCase finds those fees on the car.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase

/** The basic cover included in the car's price, with the supplier's excess and deposit. */
class LimitedCover(
    private val sessionData: SessionData,
    private val depositUseCase: DepositUseCase,
) : InsuranceProvider {

    /**
     * With no car or no excess fee the amount is 0.0, and the currency is null when there is no
     * car. listOfNotNull drops the excess and deposit lines when their fee is missing, so the list
     * holds three to five items.
     */
    override fun build(): InsuranceModelData {
        val car = sessionData.transport().rentalItem()
        return InsuranceModelData(
            id = InsuranceModelData.LIMITED,
            titleId = R.string.insurance_limited_title,
            descriptionId = R.string.insurance_limited_description,
            amount = depositUseCase.excess(car) ?: 0.0,
            currencyCode = car?.totalPriceCurrency(),
            deposit = depositUseCase.localisedDeposit(car),
            bundleItems = listOfNotNull(
                BundleItem("LIABILITY", R.string.insurance_bundle_liability, null),
                BundleItem("LIMITED_DAMAGE", R.string.insurance_bundle_limited_damage, null),
                BundleItem("LIMITED_THEFT_PROTECTION", R.string.insurance_bundle_limited_theft, null),
                depositUseCase.localisedExcess(car)?.let { BundleItem("EXCESS", R.string.insurance_bundle_excess, null, it) },
                depositUseCase.localisedDeposit(car)?.let { BundleItem("DEPOSIT", R.string.insurance_bundle_deposit, null, it) },
            ),
        )
    }
}
