/*
 * Turns a PaymentFormTypeRequest into a JsonObject with fixed key names, passing each property
 * through the Gson context.
 */
package garnofen.api.ota.rental.paymentFormType

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class PaymentFormTypeRequestSerializer : JsonSerializer<PaymentFormTypeRequest> {
    override fun serialize(src: PaymentFormTypeRequest, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // JsonObject keeps keys in insertion order, so the output lists them in the order added
        // below.
        val jsonObject = JsonObject()
        jsonObject.add("@Target", context.serialize(src.target))
        jsonObject.add("@PrimaryLangID", context.serialize(src.primaryLangId))
        // POS goes through the context, so any adapter or naming Gson has for Pos applies to its
        // nested fields.
        jsonObject.add("POS", context.serialize(src.pos))
        jsonObject.add("@xmlns", context.serialize(src.xmlns))
        jsonObject.add("@Version", context.serialize(src.version))
        jsonObject.add("FormCheck", context.serialize(src.formCheck))
        return jsonObject
    }
}
