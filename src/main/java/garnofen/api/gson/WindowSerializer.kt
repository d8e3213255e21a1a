/*
 * Gson serializer that writes a Window as a flat object with "@"-prefixed attribute keys. Optional
 * parts are added only when present.
 */
package garnofen.api.gson

import garnofen.api.CT_MVT_BUCKET
import garnofen.api.CT_MVT_SCENARIO
import garnofen.api.CT_MVT_VERSION
import garnofen.api.common.rq.Window
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class WindowSerializer : JsonSerializer<Window> {
    override fun serialize(
        src: Window,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jObj = JsonObject()

        jObj.add("@name", context.serialize(src.name))
        jObj.add("@engine", context.serialize(src.engine))
        jObj.add("@device", context.serialize(src.device))
        jObj.add("@svn", context.serialize(src.svn))

        // With no mvtParams, none of the three MVT keys appear in the output.
        src.mvtParams?.let { mvtParams ->
            jObj.add(CT_MVT_SCENARIO, context.serialize(mvtParams.scenario))
            jObj.add(CT_MVT_BUCKET, context.serialize(mvtParams.bucket))
            jObj.add(CT_MVT_VERSION, context.serialize(mvtParams.version))
        }

        // Unlike the other keys, the insurance upsell link is written under a plain "URL" key with
        // no "@" prefix.
        src.insuranceUpsellURL?.let { url ->
            jObj.add("URL", context.serialize(url))
        }

        return jObj
    }
}
