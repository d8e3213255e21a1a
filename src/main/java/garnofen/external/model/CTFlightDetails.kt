package garnofen.external.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The flight the driver arrives on, as known to the host (flight number and airline code).
 */
@Parcelize
data class CTFlightDetails(
    val flightNumber: String? = null,
    val airlineCode: String? = null
) : Parcelable
