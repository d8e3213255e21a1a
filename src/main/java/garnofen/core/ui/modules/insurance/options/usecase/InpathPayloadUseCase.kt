package garnofen.core.ui.modules.insurance.options.usecase

import android.content.Context
import android.text.format.DateFormat
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.payment.model.PaymentRequest
import java.util.GregorianCalendar
import java.util.Locale

/**
 * What an in-path host gets back when the driver has chosen (the host books and pays itself):
 * the reservation request, the total to pay, the car and the trip.
 */
class InpathPayloadUseCase(
    private val engineType: String,
    private val sessionData: SessionData,
    private val paymentRequest: PaymentRequest
) {

    fun isInPathFlow(): Boolean = engineType == IN_PATH

    /** The reservation request (OTA_VehResRQ JSON) the host posts to book. */
    fun paymentRequest(): String = paymentRequest.payloadString()

    /** The rental's total with the chosen cover, in the rental's currency. */
    fun paymentTotal(): ReservationDetails.RentalInfo {
        val rentalItem = sessionData.transport().rentalItem()
        val insurance = sessionData.insurance()
        val insuranceAmount = if (insurance.checked.value == true) insurance.amount else 0.0
        val total = (rentalItem?.totalPrice ?: 0.0) + insuranceAmount
        return ReservationDetails.RentalInfo(
            cost = String.format(Locale.ROOT, "%.2f", total),
            currency = rentalItem?.totalPriceCurrency()
        )
    }

    fun vehicleDetails(): ReservationDetails.Vehicle {
        val rentalItem = sessionData.transport().rentalItem()
        return ReservationDetails.Vehicle(
            referenceId = rentalItem?.reference?.id,
            name = rentalItem?.vehicle?.name,
            price = rentalItem?.totalPrice,
            currencyCode = rentalItem?.totalPriceCurrency()
        )
    }

    /** "pick-up place, date time - drop-off place, date time", dates as the device writes them. */
    fun tripDetails(context: Context): String {
        val rentalCore = sessionData.rentalCore()
        fun at(calendar: GregorianCalendar?): String = calendar?.time?.let {
            "${DateFormat.getMediumDateFormat(context).format(it)} ${DateFormat.getTimeFormat(context).format(it)}"
        }.orEmpty()
        return "${rentalCore.pickUplocation?.name.orEmpty()}, ${at(rentalCore.pickupDateTime)} - " +
            "${rentalCore.dropOffLocation?.name.orEmpty()}, ${at(rentalCore.dropOffDateTime)}"
    }

    private companion object {
        const val IN_PATH = "IN_PATH"
    }
}
