package garnofen.api.booking.service

import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.booking.models.rs.OTABookingResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Booking with card payment (on [garnofen.core.network.PaymentUrl]).
 */
interface BookingPaymentService {

    @POST("book")
    suspend fun book(@Body vehicleReservationRQ: VehicleReservationRQ): Response<OTABookingResponse>

    /** The same call with a ready OTA_VehResRQ body. */
    @POST("book")
    suspend fun bookPayload(@Body payload: JsonObject): Response<OTABookingResponse>
}
