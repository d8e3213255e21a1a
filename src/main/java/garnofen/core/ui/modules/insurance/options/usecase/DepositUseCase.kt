/*
 * Looks up a car's fees by a case-insensitive substring of their description. fee gives the first
 * match's amount as a number. The localised methods format that amount in the matched fee's
 * currency, falling back to the first fee with any currency and then to the car's total price
 * currency.
 */
package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

/**
 * Reads the deposit and the excess the supplier charges for a car from the car's fees (matched by
 * their description), formatted in the fee's currency.
 */
class DepositUseCase {

    fun deposit(car: AvailabilityItem?): Double? = fee(car, "deposit")

    fun excess(car: AvailabilityItem?): Double? = fee(car, "excess")

    fun localisedDeposit(car: AvailabilityItem?): String? =
        deposit(car)?.let { UnitsConverter.doubleToMoney(it, feeCurrency(car, "deposit")) }

    fun localisedExcess(car: AvailabilityItem?): String? =
        excess(car)?.let { UnitsConverter.doubleToMoney(it, feeCurrency(car, "excess")) }

    private fun currency(car: AvailabilityItem?): String? =
        car?.fees?.feesList?.firstOrNull { it.currencyCode != null }?.currencyCode
            ?: car?.totalPriceCurrency()

    /**
     * Uses the same match as fee, so the amount and the currency come from one fee unless that fee
     * has no currency code.
     */
    private fun feeCurrency(car: AvailabilityItem?, name: String): String? =
        car?.fees?.feesList
            ?.firstOrNull { it.description?.contains(name, true) == true }
            ?.currencyCode ?: currency(car)

    /**
     * The first fee whose description contains the name wins. An amount that is not a number gives
     * null; for example, "150.00" gives 150.0, and no car or no fee list also gives null.
     */
    private fun fee(car: AvailabilityItem?, name: String): Double? =
        car?.fees?.feesList
            ?.firstOrNull { it.description?.contains(name, true) == true }
            ?.amount?.toDoubleOrNull()
}
