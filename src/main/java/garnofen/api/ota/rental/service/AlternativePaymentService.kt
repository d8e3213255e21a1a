/*
 * One suspend call. HTTP errors come back inside the Response rather than as exceptions.
 */
package garnofen.api.ota.rental.service

import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRS
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Alternative payments such as PayPal (on [garnofen.core.network.OTAResUrl]).
 */
interface AlternativePaymentService {

    /**
     * The request and answer models are those of the PayPal payment option.
     */
    @POST("alternativePayment")
    suspend fun alternativePayment(@Body alternativePaymentRQ: AlternativePaymentRQ): Response<AlternativePaymentRS>
}
