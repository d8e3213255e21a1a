package garnofen.core.data.internal

import java.io.Serializable

/**
 * A fee of a booking (one-way fee, mileage, ...); a row of the `fees` table.
 */
data class Fee(
    val amount: String,
    val description: String,
    val purpose: String,
    val currency: String,
    val includedInRate: Boolean = false,
    val includedInTotal: Boolean = false,
    val id: String = "",
    val bookingId: String = "",
) : Serializable
