/*
 * Both public entry points unwrap a VehReservation and pass it to the private mapToBooking. That
 * returns null when there is no segment or no RESID confirmation. The session's rental item is
 * used only when its vendor and make-model codes match the answer. Only that match fills the
 * country codes, location types, pay later, cover, zero excess and amounts paid. Otherwise those
 * stay null or false. Specs prefer the answer's values and fall back to the matched car. The
 * portal link depends on the environment given at construction.
 */
package garnofen.core.ui.modules.bookings.helpers

import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import garnofen.api.booking.models.rs.VehReservation
import garnofen.api.common.Extensions.tryParseBoolean
import garnofen.api.common.Extensions.tryParseInt
import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.db.CostingsInfo
import garnofen.core.db.InsuranceDetails
import garnofen.core.db.LocationInfo
import garnofen.core.db.PayLaterInfo
import garnofen.core.db.UserDetails
import garnofen.core.db.VendorInfo
import garnofen.core.network.ServerHost
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.DateTimeUtils.toGregorianCalendar
import com.google.gson.Gson
import java.net.URLEncoder

/**
 * Turns a booking answer of the backend into the booking kept in the database. The session adds
 * what the answer lacks (the car's picture and specs, the supplier logo, the cover, pay later) when
 * it holds the car that was booked.
 */
class BookingMapper(
    private val sessionData: SessionData,
    private val environment: String
) {

    /** The booking a retrieval answer names, or null when it names none. */
    fun mapAPIResponseToBooking(response: OTABookingRetrievalResponse, clientId: String?): Booking? =
        response.vehRetResRSCore?.vehReservation?.let { mapToBooking(it, clientId) }

    /** The booking a reservation answer confirms, or null when it confirms none. */
    fun mapToBooking(response: OTABookingResponse, clientId: String? = null): Booking? =
        response.vehResRSCore?.vehReservation?.let { mapToBooking(it, clientId) }

    private fun mapToBooking(reservation: VehReservation, clientId: String?): Booking? {
        // Without a vehicle segment there is no booking at all, not a partial one.
        val segment = reservation.vehSegmentCore ?: return null
        // The booking id is the first confirmation of type RESID. For example, [UNIQUEID "A",
        // RESID "B"] gives id "B" and resId "A". With no RESID the result is null.
        val id = segment.confID?.firstOrNull { it.type == RES_ID }?.id ?: return null
        val resId = segment.confID.firstOrNull { it.type == UNIQUE_ID }?.id.orEmpty()
        val primary = reservation.customer?.primary
        val vehicle = segment.vehicle
        // The session's car is used only when it is the car of this booking.
        val sessionCar = sessionData.transport().rentalItem()?.takeIf {
            it.vendor?.code == segment.vendor?.code &&
                it.vehicle?.code == vehicle?.vehMakeModel?.code
        }
        // Rental core and cover are read regardless, but their location and pay-later fields only
        // count once sessionCar is non-null.
        val rentalCore = sessionData.rentalCore()
        val insurance = sessionData.insurance()
        // The answer's currency serves as both customer and charge currency, and as the fallback
        // for extras and fees without their own.
        val currency = segment.totalCharge?.currencyCode
        // A missing or non-numeric estimated total leaves totalPrice null, which also makes
        // outstandingAmount null.
        val totalPrice = segment.totalCharge?.estimatedTotalAmount?.toDoubleOrNull()
        // Pay later needs the matched car, the feature enabled and the option chosen. Choosing pay
        // later for a different car's booking gives false.
        val isPayLater = sessionCar != null && rentalCore.isPayLaterFeatureEnabled() &&
            rentalCore.payLaterOptionSelected == PaymentOptions.PAY_LATER
        // The cover is recorded only for the matched car with its checkbox ticked.
        val bookedInsurance = sessionCar?.takeIf { insurance.checked.value == true }?.let {
            PaymentSummaryInteractor.BookedInsurance(insurance.id, insurance.companyShortName, insurance.amount, insurance.planCostCurrencyCode)
        }
        // Zero excess costs the base item's total minus the booked car's total, floored at zero.
        // Base 300 and car 250 give 50, while a car at 320 gives 0. A car with no total counts as
        // 0, giving the full base price.
        val zeroExcessPrice = sessionCar?.takeIf { insurance.zeroExcessObservable.value == true }?.let { car ->
            sessionData.transport().baseRentalItem()?.totalPrice?.let { (it - (car.totalPrice ?: 0.0)).coerceAtLeast(0.0) }
        }
        // Pay later takes only the cover on booking; otherwise the car's pay-now part is paid too.
        val totalPaid = sessionCar?.let { car ->
            (bookedInsurance?.amount ?: 0.0) +
                if (isPayLater) 0.0 else (car.nowPrice ?: 0.0) + (zeroExcessPrice ?: 0.0)
        }
        // totalPaid is cover plus, unless pay later, the car's now price plus zero excess. Cover
        // 20, now 100 and zero excess 50 give 170, or 20 with pay later. The outstanding amount is
        // then total 400 minus 170, which is 230, floored at zero. Both are null without a matched
        // car.
        return Booking(
            id = id,
            resId = resId,
            locationInfo = LocationInfo(
                pickupLocation = segment.vehRentalCore?.pickUpLocation?.let { it.name ?: it.code },
                dropOffLocation = segment.vehRentalCore?.returnLocation?.let { it.name ?: it.code },
                pickupDateTime = segment.vehRentalCore?.pickUpDateTime?.toGregorianCalendar()?.timeInMillis ?: 0,
                dropOffDateTime = segment.vehRentalCore?.returnDateTime?.toGregorianCalendar()?.timeInMillis ?: 0,
                pickUpCountryCode = sessionCar?.let { rentalCore.pickUplocation?.countryCode },
                dropOffCountryCode = sessionCar?.let { rentalCore.dropOffLocation?.countryCode },
                pickupLocationType = sessionCar?.let { rentalCore.pickUplocation?.type },
                dropOffLocationType = sessionCar?.let { rentalCore.dropOffLocation?.type }
            ),
            vehicleSpecs = VehicleSpecs(
                carModel = vehicle?.vehMakeModel?.name ?: sessionCar?.vehicle?.name,
                carImage = vehicle?.pictureURL ?: sessionCar?.vehicle?.picture,
                carSeats = tryParseInt(vehicle?.passengerQuantity) ?: sessionCar?.vehicle?.passenger,
                bags = tryParseInt(vehicle?.baggageQuantity) ?: sessionCar?.vehicle?.baggage,
                doors = tryParseInt(vehicle?.vehType?.doorCount) ?: sessionCar?.vehicle?.doors,
                carTransmission = vehicle?.transmissionType ?: sessionCar?.vehicle?.transmission?.name,
                carFuelType = vehicle?.fuelType ?: sessionCar?.vehicle?.fuelType,
                carCategoryName = sessionCar?.vehicle?.group,
                fuelPolicyType = segment.tpaExtensions?.fuelPolicy ?: sessionCar?.extensions?.fuelPolicy
            ),
            userDetails = UserDetails(
                userName = primary?.personName?.givenName,
                userSurname = primary?.personName?.surname,
                userEmail = primary?.email,
                userPhone = primary?.telephone
            ),
            costingsInfo = CostingsInfo(
                customerCurrency = currency,
                chargeCurrency = currency,
                rentalPrice = segment.totalCharge?.rateTotalAmount?.toDoubleOrNull(),
                totalPrice = totalPrice,
                totalPaid = totalPaid,
                outstandingAmount = totalPaid?.let { paid -> totalPrice?.let { (it - paid).coerceAtLeast(0.0) } }
            ),
            insuranceDetails = InsuranceDetails(
                // The receipt shows the cover by this string id.
                insuranceId = when {
                    // This check comes first, so with both cover and zero excess the id names the
                    // premium cover while isZeroExcessInsurance is still true.
                    bookedInsurance != null -> R.string.payment_premium_cover
                    // The zero-excess title is used only when no cover was booked.
                    zeroExcessPrice != null -> R.string.ZeroExcess_Title
                    else -> null
                },
                insuranceCompany = bookedInsurance?.company,
                insuranceCode = bookedInsurance?.id,
                insurancePolicyUrl = bookedInsurance?.let { insurance.termsAndConditionsUrl },
                isZeroExcessInsurance = zeroExcessPrice != null,
                zeroExcessBundlePrice = zeroExcessPrice
            ),
            vendorInfo = VendorInfo(
                vendorName = segment.vendor?.companyShortName,
                vendorLogo = sessionCar?.rsInfo?.tpaExtensions?.vendorPictureURL?.text
            ),
            payLaterInfo = PayLaterInfo(
                isPayLater = isPayLater,
                payLaterDate = if (isPayLater) payLaterDate() else null,
                payLaterPrice = if (isPayLater) sessionCar?.nowPrice else null
            ),
            portalUrl = portalUrl(id, primary?.email, clientId),
            insuranceJSON = bookedInsurance?.let { Gson().toJson(it) },
            status = if (segment.confID.isNotEmpty()) BookingStatus.CONFIRMED.name else BookingStatus.UNKNOWN.name,
            extrasList = segment.pricedEquips?.map { equip ->
                // The answer's amount is for all the units booked.
                val quantity = tryParseInt(equip.quantity)?.takeIf { it > 0 } ?: 1
                // The answer's amount is divided into a unit price. Amount 30 with quantity "3"
                // gives 10. A quantity that is missing, non-numeric or 0 counts as 1, so the price
                // stays 30.
                Extra(
                    code = equip.equipType.orEmpty(),
                    quantity = quantity,
                    isIncludedInRate = tryParseBoolean(equip.includedInRate) == true,
                    price = (equip.amount?.toDoubleOrNull() ?: 0.0) / quantity,
                    currencyCode = equip.currencyCode ?: currency.orEmpty(),
                    description = equip.description ?: equip.equipType.orEmpty(),
                    bookingId = id
                )
            },
            feesList = segment.fees?.map { fee ->
                Fee(
                    amount = fee.amount.orEmpty(),
                    description = fee.description.orEmpty(),
                    purpose = fee.purpose.orEmpty(),
                    currency = fee.currencyCode ?: currency.orEmpty(),
                    includedInRate = tryParseBoolean(fee.includedInRate) == true,
                    bookingId = id
                )
            }
        )
    }

    /**
     * Takes the session's pickup time, not the answer's, minus the session's pay-later day count,
     * formatted by DateTimeUtils. It is called only when isPayLater is true.
     */
    private fun payLaterDate(): String =
        DateTimeUtils.deductDaysAndFormat(
            DateTimeUtils.toLocalDateTime(sessionData.rentalCore().pickupDateTime),
            sessionData.rentalCore().payLaterQtyDaysToDeduct
        )

    /** The customer portal page of the booking, on the backend the environment names. */
    private fun portalUrl(id: String, email: String?, clientId: String?): String =
        ServerHost.url(environment, "portal", PORTAL_PRODUCTION, PORTAL_TEST) +
            "booking?id=$id" + (email?.let { "&email=${URLEncoder.encode(it, "UTF-8")}" } ?: "") +
            (clientId?.let { "&clientId=${URLEncoder.encode(it, "UTF-8")}" } ?: "")

    /**
     * The confirmation type names are matched exactly and are case-sensitive against confID types.
     */
    private companion object {
        const val RES_ID = "RESID"
        const val UNIQUE_ID = "UNIQUEID"
        // ServerHost.url picks between these two bases by environment, and "booking?id=" is
        // appended directly, so each base needs its trailing slash. Email and clientId are UTF-8
        // URL-encoded and left out when null.
        const val PORTAL_PRODUCTION = "https://portal.vendor.example/"
        const val PORTAL_TEST = "https://portal-dev.vendor.example/"
    }
}
