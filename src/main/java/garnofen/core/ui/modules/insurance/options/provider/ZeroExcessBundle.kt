/*
 * Builds the zero-excess option by comparing two cars from the session, the chosen rental item and
 * the base rental item. Its price is the difference between their total prices, its excess line
 * shows a formatted zero, and its deposit comes from the zero-excess car's fees.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase
import garnofen.core.utils.Languages

/**
 * The supplier's zero-excess offer of the same car (transport's base rental item): its price is
 * what it costs above the chosen car, and the excess drops to nothing.
 */
class ZeroExcessBundle(
    private val sessionData: SessionData,
    private val languages: Languages,
    private val depositUseCase: DepositUseCase,
) : InsuranceProvider {

    override fun build(): InsuranceModelData {
        val car = sessionData.transport().rentalItem()
        val zeroExcessCar = sessionData.transport().baseRentalItem()
        // The zero-excess car's currency is used first; the chosen car's currency is used only
        // when the zero-excess car is missing or has none.
        val currency = zeroExcessCar?.totalPriceCurrency() ?: car?.totalPriceCurrency()
        // Totals of 250.0 and 200.0 give 50.0. If the base car were cheaper, say 180.0, the
        // difference of -20.0 is clamped to 0.0. A missing car counts as 0.0.
        val amount = ((zeroExcessCar?.totalPrice ?: 0.0) - (car?.totalPrice ?: 0.0)).coerceAtLeast(0.0)
        // The title is a string resolved through Languages at build time, not a resource id like
        // the other texts.
        return InsuranceModelData(
            id = InsuranceModelData.ZERO_EXCESS,
            title = languages.get(R.string.ZeroExcess_Title),
            descriptionId = R.string.insurance_zero_excess_description,
            price = UnitsConverter.doubleToMoney(amount, currency),
            amount = amount,
            currencyCode = currency,
            deposit = depositUseCase.localisedDeposit(zeroExcessCar),
            bundleItems = listOfNotNull(
                BundleItem("LIABILITY", R.string.insurance_bundle_liability, null),
                BundleItem("ZERO_EXCESS", R.string.insurance_bundle_excess, null, UnitsConverter.doubleToMoney(0.0, currency)),
                BundleItem("DAMAGE_PROTECTION", R.string.insurance_bundle_damage, null),
                BundleItem("THEFT_PROTECTION", R.string.insurance_bundle_theft, null),
                depositUseCase.localisedDeposit(zeroExcessCar)?.let { BundleItem("DEPOSIT", R.string.insurance_bundle_deposit, null, it) },
            ),
        )
    }
}
