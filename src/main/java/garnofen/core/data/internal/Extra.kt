package garnofen.core.data.internal

import garnofen.core.data.helpers.toLocalisedString
import java.io.Serializable

/**
 * An extra (child seat, additional driver, ...) offered with a car and the quantity chosen.
 * Stored per booking in the `charges` table (id, bookingId).
 */
data class Extra(
    val code: String,
    val subHeading: String? = null,
    var quantity: Int = 0,
    val isIncludedInRate: Boolean = false,
    val price: Double = 0.0,
    val currencyCode: String = "",
    val type: String? = null,
    val isPrePayExtra: Boolean = false,
    val description: String = code,
    val formattedPrice: String? = subHeading,
    val heading: String? = null,
    val id: String = "",
    val bookingId: String = "",
) : Serializable {

    val currency: String
        get() = currencyCode

    /**
     * The chosen quantity, in the user's locale digits when [localised], plain for requests.
     */
    fun getCountString(localised: Boolean): String =
        if (localised) quantity.toLocalisedString() else quantity.toString()
}
