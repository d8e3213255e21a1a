/*
 * Models a stored booking as plain Serializable value classes. Booking nests one instance of each
 * group below. Every group parameter has a default, as does every Booking parameter except id, so
 * Booking(id) alone yields a complete object. Data-class copy lets callers replace one group while
 * keeping the others.
 */
package garnofen.core.db

import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.internal.VehicleSpecs
import java.io.Serializable

/**
 * A booking as kept in the `bookings` table. The groups below are stored flat, one column per
 * field; extras, fees and offers live in `charges`, `fees` and `offers` keyed by bookingId.
 */
data class Booking(
    val id: String,
    val resId: String = "",
    val locationInfo: LocationInfo = LocationInfo(),
    val vehicleSpecs: VehicleSpecs = VehicleSpecs(),
    val userDetails: UserDetails = UserDetails(),
    val costingsInfo: CostingsInfo = CostingsInfo(),
    val insuranceDetails: InsuranceDetails = InsuranceDetails(),
    val vendorInfo: VendorInfo = VendorInfo(),
    val payLaterInfo: PayLaterInfo = PayLaterInfo(),
    val portalUrl: String? = null,
    val status: String? = null,
    val hideBooking: Boolean = false,
    val availabilityItemJSON: String? = null,
    val vehicleInfoJSON: String? = null,
    val insuranceJSON: String? = null,
    val extrasJSON: String? = null,
    var extrasList: List<Extra>? = null,
    var feesList: List<Fee>? = null,
    var offersList: List<SpecialOfferData>? = null,
) : Serializable

/**
 * Pickup and drop-off details side by side. Both date-times default to 0 rather than null, so 0 is
 * the only sign of an unset time.
 */
data class LocationInfo(
    val pickupLocation: String? = null,
    val dropOffLocation: String? = null,
    val pickupDateTime: Long = 0,
    val dropOffDateTime: Long = 0,
    val pickUpCountryCode: String? = null,
    val dropOffCountryCode: String? = null,
    val pickupLocationType: String? = null,
    val dropOffLocationType: String? = null,
) : Serializable

data class UserDetails(
    val userName: String? = null,
    val userSurname: String? = null,
    val userEmail: String? = null,
    val userPhone: String? = null,
    val userCustLoyaltyPointsEarned: String? = null,
) : Serializable

/**
 * Each amount is a nullable Double, so null (not given) stays distinct from 0.0. The cash
 * special-offer flag defaults to false.
 */
data class CostingsInfo(
    val customerCurrency: String? = null,
    val chargeCurrency: String? = null,
    val rentalPrice: Double? = null,
    val totalPaid: Double? = null,
    val outstandingAmount: Double? = null,
    val exchangeRate: Double? = null,
    val totalPrice: Double? = null,
    val isGarnofenCashSpecialOffer: Boolean = false,
    val garnofenCashDiscount: Double? = null,
) : Serializable

/**
 * The three Boolean flags default to false and every other field to null, so a default
 * InsuranceDetails carries no values.
 */
data class InsuranceDetails(
    val insuranceId: Int? = null,
    val insuranceCompany: String? = null,
    val insuranceCode: String? = null,
    val isZeroExcessInsurance: Boolean = false,
    val zeroExcessBundlePrice: Double? = null,
    val insuranceUpsell: Boolean = false,
    val insuranceLogo: String? = null,
    val insurancePolicyUrl: String? = null,
    val insuranceFreeAdditionalDriver: Boolean = false,
    val taxInfoText: String? = null,
) : Serializable

data class VendorInfo(
    val vendorName: String? = null,
    val vendorLogo: String? = null,
) : Serializable

/**
 * payLaterDate is kept as an unparsed String. isPayLater defaults to false for bookings built
 * without pay-later data.
 */
data class PayLaterInfo(
    val isPayLater: Boolean = false,
    val payLaterDate: String? = null,
    val payLaterPrice: Double? = null,
) : Serializable
