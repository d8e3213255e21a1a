/*
 * Retrofit contract for fetching an existing booking with a lookup request.
 */
package garnofen.api.booking.service

import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Booking retrieval (on [garnofen.core.network.OTAResUrl]).
 */
interface BookingService {

    /**
     * Posts the lookup body to retrieveBooking relative to the base URL; the raw Response lets
     * callers check the status before reading the body.
     */
    @POST("retrieveBooking")
    suspend fun retrieveBooking(@Body lookupRQ: VehicleReservationLookupRQ): Response<OTABookingRetrievalResponse>
}
