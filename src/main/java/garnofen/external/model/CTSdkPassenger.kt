package garnofen.external.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Driver details the host already knows; they prefill the driver details form. country is an ISO
 * country code and age a number of years.
 */
@Parcelize
data class CTSdkPassenger(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val phoneCountryCode: String? = null,
    val address: String? = null,
    val city: String? = null,
    val postcode: String? = null,
    val flightNumber: String? = null,
    val age: String? = null,
    val country: String? = null,
    val membershipId: String? = null
) : Parcelable
