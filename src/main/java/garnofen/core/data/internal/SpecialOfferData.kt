package garnofen.core.data.internal

import java.io.Serializable

/**
 * A special offer attached to a car or booking; a row of the `offers` table.
 */
data class SpecialOfferData(
    val type: String,
    val text: String,
    val discount: String,
    val value: String,
    private val marketing: String,
    val currency: String,
    val id: String = "",
    val bookingId: String = "",
) : Serializable {
    val marketingType: String
        get() = marketing
}
