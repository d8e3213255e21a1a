/*
 * Gson serializer that turns the common request extensions into a JSON object whose only possible
 * member is a Tracking object built from the engine's four identifiers.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Targets the TPAExtensions type in garnofen.api.common.rq, not the one declared in this package.
 */
class ExtensionsSerializer : JsonSerializer<garnofen.api.common.rq.TPAExtensions> {
    override fun serialize(
        src: garnofen.api.common.rq.TPAExtensions,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        val jsonInnerObject = JsonObject()

        // A null engine adds no Tracking key, so the result is an empty object {} rather than
        // null.
        src.engine?.let {
            // The engine's uniqueID is written under the key CustomerID.
            jsonInnerObject.add("CustomerID", context.serialize(it.uniqueID))
            jsonInnerObject.add("SessionID", context.serialize(it.sessionID))
            jsonInnerObject.add("EngineLoadID", context.serialize(it.engineLoadID))
            jsonInnerObject.add("QueryID", context.serialize(it.queryID))
            jsonObject.add("Tracking", jsonInnerObject)
        }

        return jsonObject
    }
}
