/*
 * Backs the booking confirmation screen: it passes booking, receipt, reservation and session reads
 * straight to the use case, starts saving the booking, and reports the completed purchase to
 * analytics. trackEcommerceEvent gathers the reservation details and session data, turns the car,
 * insurance and chosen extras into ecommerce products, and sends one event carrying the rental
 * total and the passenger's location.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import analytics.EcommerceEvent
import analytics.EcommerceProduct
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase
import kotlinx.coroutines.launch

class BookingConfirmationViewModel(private val useCase: BookingConfirmationUseCase,
                                   private val clientId: String,
                                   private val analyticsTracker: AnalyticsTracker) : ViewModel() {

    /**
     * Returns null when there are no reservation details or no vehicle. Missing fields fall back
     * to the session transport or rental info, e.g. a vehicle without a price but with a rental
     * cost of 120.5 is reported at 120.5, and at 0.0 when both are missing.
     */
    private fun carEcommerceEventItemOrNull(
            reservationDetails: ReservationDetails?,
            bookingReference: String,
            transport: Transport
    ) =
            reservationDetails?.vehicle?.let {
                EcommerceProduct(
                        bookingReference,
                        it.referenceId ?: transport.carShort?.referenceId ?: transport.rentalItem()?.reference?.id ?: "",
                        it.name ?: "",
                        "car",
                        it.price ?: reservationDetails.rentalInfo?.cost?.toDouble() ?: 0.0,
                        1,
                        it.currencyCode ?: reservationDetails.rentalInfo?.currency ?: ""
                )
            }

    /**
     * Returns null when the reservation has no insurance; the id falls back to the session
     * insurance id, and the cost falls back to the charged cost, then 0.0.
     */
    private fun insuranceEcommerceEventItemOrNull(
            reservationDetails: ReservationDetails?,
            bookingReference: String,
            insurance: Insurance
    ) =
            reservationDetails?.insurance?.let {
                EcommerceProduct(
                        bookingReference,
                        it.id ?: insurance.id ?: "",
                        it.company ?: "",
                        "insurance",
                        it.cost ?: it.costCharge ?: 0.0,
                        1,
                        it.currencyCharge ?: reservationDetails.rentalInfo?.currency ?: ""
                )
            }

    /**
     * Only extras with a quantity above zero become products, each carrying its own quantity; an
     * empty list gives an empty result.
     */
    private fun extrasEcommerceEventItems(
            extras: List<Extra>,
            bookingReference: String
    ): List<EcommerceProduct> {
        val list = mutableListOf<EcommerceProduct>()
        if (!extras.isNullOrEmpty())
            extras.filter { it.quantity > 0 }
                .map {
                    list.add(EcommerceProduct(
                            bookingReference,
                            it.code ?: "",
                            it.description ?: "",
                            "extras",
                            it.price,
                            it.quantity,
                            it.currency ?: ""
                    ))
                }
        return list
    }

    fun booking() =
            useCase.booking()

    fun categoryClassType() =
            useCase.categoryClass()

    /**
     * Saving runs in viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes.
     */
    fun init(categoryClassId: Int) {
        viewModelScope.launch {
            useCase.saveBooking(categoryClassId)
        }
    }

    fun receiptInfo() =
            useCase.receiptInfo()

    fun reservationDetails(): ReservationDetails? =
            useCase.reservationDetails()

    fun sessionData(): SessionData =
            useCase.sessionData()

    fun trackEcommerceEvent(bookingReference: String) {
        val details = useCase.reservationDetails()
        val sessionData = useCase.sessionData()
        // Extras come from the live data's current value and count as none when it has not been
        // set.
        val extras = sessionData.extras().providerLiveData.value ?: emptyList()
        val passenger = sessionData.passenger()

        val items: MutableList<EcommerceProduct> = mutableListOf()
        carEcommerceEventItemOrNull(details, bookingReference, sessionData.transport())?.let { items += it }
        insuranceEcommerceEventItemOrNull(details, bookingReference, sessionData.insurance())?.let { items += it }
        items.addAll(extrasEcommerceEventItems(extras, bookingReference))
        // The event total is the rental cost converted by UnitsConverter.stringToDouble, or 0.0
        // when there is no rental info or cost; item prices are not summed into it.
        val event = EcommerceEvent(
                bookingReference,
                clientId,
                details.rentalInfo?.cost?.let(UnitsConverter::stringToDouble) ?: 0.0,
                passenger.city ?: "",
                passenger.stateProv ?: "",
                passenger.countryISO ?: "",
                details.rentalInfo?.currency ?: "",
                items
        )
        analyticsTracker.trackEcommerce(event)
    }

}
