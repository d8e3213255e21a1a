/*
 * Builds one row of a basket summary: a display name, an optional price and currency, and flags.
 * The row can come from a fee, a charged extra, the free part of an extra, or raw values. Each
 * constructor fills the fields its own way, and any field it leaves alone keeps its default: empty
 * name, null price and currency, no free text, and not a vehicle charge.
 */
package garnofen.core.ui.views.basket.model

import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasEquipmentTypeMapper

open class BasketSummaryData {
    internal var name: String = ""
    internal var price: Double? = null
    internal var currency: String? = null
    internal var includeForFreeText: String? = null
    internal var vehicleCharge: Boolean = false

    /**
     * Marks the row as a vehicle charge with an empty currency and no price. The name stays empty
     * when the fee description is blank, and a blank amount is shown as an asterisk.
     */
    constructor(fee: Fee, includes: String) {
        currency = ""
        vehicleCharge = true
        if (fee.description.isNotBlank()) {
            val amount = if (fee.amount.isNotBlank()) UnitsConverter.doubleToMoney(
                fee.amount.toDouble(),
                fee.currency,
            ) else "*"

            name = StringBuilders.format(
                includes,
                fee.description,
                amount
            )
        }
    }

    constructor(extra: Extra) {
        // For an extra included in the rate, the included minimum is taken off both the shown
        // count and the price. For example, quantity 3 with a minimum of 1 shows "x 2" priced at
        // twice the unit price.
        if (extra.isIncludedInRate) {
            val minValue = ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate)
            name = extra.description + " \u200f" + "x " + (extra.quantity - minValue).toLocalisedString()
            price = extra.price * (extra.quantity - minValue)
        } else {
            name = extra.description + " \u200f" + "x " + extra.getCountString(true)
            price = extra.price * extra.quantity
        }
        currency = extra.currency
    }

    /**
     * Row for the free part of an extra: it shows the included minimum as its count and has a
     * price of zero.
     */
    constructor(extra: Extra, includeForFreeText: String) {
        name = includeForFreeText + " \u200f" + "x " + ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate).toLocalisedString()
        this.includeForFreeText = includeForFreeText
        currency = extra.currency
        price = 0.0
    }

    constructor(name: String, price: Double?, currency: String?) {
        this.name = name
        this.price = price
        this.currency = currency
    }

    /**
     * Same fields as the name-first constructor; only the parameter order differs, which gives it
     * a distinct signature.
     */
    constructor(price: Double?, currency: String?, name: String) {
        this.name = name
        this.price = price
        this.currency = currency
    }

    constructor(name: String) {
        this.name = name
    }
}
