/*
 * Each method posts a JSON body and returns a Retrofit Response. Failures therefore show up as
 * non-2xx codes that the caller has to check.
 */
package garnofen.api.ota.rental.service

import garnofen.api.ota.rental.abandonment.AbandonmentRequest
import garnofen.api.ota.rental.abandonment.AbandonmentResponse
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.paymentFormType.PaymentFormTypeRequest
import garnofen.api.ota.rental.paymentFormType.PaymentFormTypeResponse
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.api.termsAndConditions.models.rq.TermsAndConditionsRQ
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * OTA rental calls (on [garnofen.core.network.OTAGeoUrl]).
 */
interface RentalService {

    /**
     * The body combines the search core (VehAvailRQCore) and the search info (VehAvailRQInfo) with
     * the POS.
     */
    @POST("vehAvailRate")
    suspend fun vehicleAvailability(@Body otaVehAvailRateRQ: OTAVehAvailRateRQ): Response<VehAvailRateRS>

    @POST("insuranceQuote")
    suspend fun insuranceQuote(@Body insuranceQuoteRQ: InsuranceQuoteRQ): Response<InsuranceQuoteRS>

    /**
     * Stores the abandoned search. AbandonmentResponse.success is set when the reminder was
     * stored.
     */
    @POST("abandonment")
    suspend fun abandonment(@Body abandonmentRequest: AbandonmentRequest): Response<AbandonmentResponse>

    /**
     * Asks which payment form type applies; the answer comes back in PaymentFormTypeResponse.
     */
    @POST("paymentFormType")
    suspend fun paymentFormType(@Body paymentFormTypeRequest: PaymentFormTypeRequest): Response<PaymentFormTypeResponse>

    /** The rental conditions of the chosen supplier and location. */
    @POST("rentalConditions")
    suspend fun rentalConditions(@Body termsAndConditionsRQ: TermsAndConditionsRQ): Response<List<TermsAndConditionsItem>>
}
