/*
 * Builds the Gson used to write and read the OTA JSON by registering an adapter for each model
 * type that needs custom handling. Two different classes named TPAExtensions, one from each
 * package, are registered separately by their full names. For the booking TPAExtensions,
 * TPAExtensionsWithAlternativePayment and VehResRQCore, an instance of the model itself is passed
 * as its own adapter.
 */
package garnofen.core.data.helpers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import garnofen.api.booking.models.rq.TPAExtensionsWithAlternativePayment
import garnofen.api.booking.models.rq.VehResRQCore
import garnofen.api.common.rq.Window
import garnofen.api.gson.OperationTimeDeserializer
import garnofen.api.gson.WindowSerializer
import garnofen.api.ota.common.locations.details.OperationTime
import garnofen.api.ota.rental.abandonment.ExtensionsSerializer
import garnofen.api.ota.rental.abandonment.PersonName
import garnofen.api.ota.rental.abandonment.PersonNameSerializer
import garnofen.api.ota.rental.paymentFormType.PaymentFormTypeRequest
import garnofen.api.ota.rental.paymentFormType.PaymentFormTypeRequestSerializer

/**
 * The Gson that writes and reads the OTA JSON: every custom (de)serializer of the models is
 * registered here.
 */
class GsonHelper {

    companion object {

        @JvmStatic
        fun getGson(): Gson = GsonBuilder()
            .registerTypeAdapter(Window::class.java, WindowSerializer())
            .registerTypeAdapter(garnofen.api.common.rq.TPAExtensions::class.java, ExtensionsSerializer())
            .registerTypeAdapter(PersonName::class.java, PersonNameSerializer())
            .registerTypeAdapter(PaymentFormTypeRequest::class.java, PaymentFormTypeRequestSerializer())
            .registerTypeAdapter(
                garnofen.api.booking.models.rq.TPAExtensions::class.java,
                garnofen.api.booking.models.rq.TPAExtensions()
            )
            .registerTypeAdapter(TPAExtensionsWithAlternativePayment::class.java, TPAExtensionsWithAlternativePayment())
            .registerTypeAdapter(VehResRQCore::class.java, VehResRQCore())
            .registerTypeAdapter(OperationTime::class.java, OperationTimeDeserializer())
            .create()
    }
}
