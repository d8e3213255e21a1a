/*
 * Both public overloads unwrap the VehReservation from their own answer type and pass it to one
 * private builder, so both answer shapes give the same result. The rental cost and the car name
 * come from the answer. The car's reference id and the cover come from the session. Nothing checks
 * that the session's car is the one in the answer.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.mapper

import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import garnofen.api.booking.models.rs.VehReservation
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.session.SessionData

/**
 * Builds the reservation details handed back to the host app from a booking answer: the rental's
 * total, the car, and the session's cover when the driver took it.
 */
class ReservationMapper(private val sessionData: SessionData) {

    fun mapToReservationDetails(response: OTABookingRetrievalResponse): ReservationDetails =
        map(response.vehRetResRSCore?.vehReservation)

    fun mapToReservationDetails(response: OTABookingResponse): ReservationDetails =
        map(response.vehResRSCore?.vehReservation)

    /**
     * A null reservation still gives details: rentalInfo with null cost and currency, no vehicle,
     * and the session cover if it is ticked.
     */
    private fun map(reservation: VehReservation?): ReservationDetails {
        val segment = reservation?.vehSegmentCore
        val totalCharge = segment?.totalCharge
        val insurance = sessionData.insurance()
        return ReservationDetails(
            rentalInfo = ReservationDetails.RentalInfo(
                cost = totalCharge?.estimatedTotalAmount,
                currency = totalCharge?.currencyCode
            ),
            vehicle = segment?.vehicle?.let { vehicle ->
                ReservationDetails.Vehicle(
                    referenceId = sessionData.transport().rentalItem()?.reference?.id,
                    name = vehicle.vehMakeModel?.name,
                    price = totalCharge?.rateTotalAmount?.toDoubleOrNull(),
                    currencyCode = totalCharge?.currencyCode
                )
            },
            insurance = if (insurance.checked.value == true) {
                // Both cost and costCharge take the session's single plan amount, and the cover's
                // currency is the plan's, not the answer's.
                ReservationDetails.Insurance(
                    id = insurance.id,
                    company = insurance.companyShortName,
                    cost = insurance.amount,
                    costCharge = insurance.amount,
                    currencyCharge = insurance.planCostCurrencyCode
                )
            } else null
        )
    }
}
