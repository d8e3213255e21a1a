/*
 * Gson deserializer that builds an OperationTime from a JSON object holding "@Start", "@End" and
 * boolean-like "@" flags; it returns null when anything goes wrong.
 */
package garnofen.api.gson

import garnofen.api.ota.common.locations.details.OperationTime
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class OperationTimeDeserializer : JsonDeserializer<OperationTime> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): OperationTime? {
        var ot: OperationTime? = null

        try {
            val jObj = json.asJsonObject

            // If "@Start" or "@End" is missing, the null cast throws and the catch below turns the
            // whole result into null.
            val start = jObj.get("@Start")?.asString as String
            val end = jObj.get("@End")?.asString as String
            var type = ""

            // The type is the last "@"-prefixed key whose value is "true"
            jObj.run {
                // For {"@Start":"08:00","@End":"18:00","@Weekday":"true"} the type becomes
                // "Weekday". Any non-primitive "@" value makes asString throw, which also yields
                // null.
                entrySet().forEach {
                    val key = it.key
                    if (key.startsWith("@")) {
                        val value = it.value.asString
                        if (value == "true") {
                            type = key.substring(1)
                        }
                    }
                }
            }

            ot = OperationTime(start, end, type)
        } catch (e: Exception) {
        }

        return ot
    }
}
