package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Persona
import garnofen.api.common.rq.Window
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ
import garnofen.core.data.scope.Engine
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.io.Serializable
import java.lang.reflect.Type

/**
 * Request-side TPA extensions block with its own Gson serializer, so only non-null members are
 * written and Tracking gets a hand-picked shape instead of Engine's full field set. Register an
 * instance (`TPAExtensions()`) on the Gson that writes the requests.
 *
 * (Kotlin form of the older TPAExtensions.java, which took a persona hash and country format
 * where the callers now give the account and visitor ids; the persona constructor is kept.)
 */
class TPAExtensions(
    var window: Window? = null,
    val reference: Reference? = null,
    val accountId: String? = null,
    val visitorId: String? = null,
    val engine: Engine? = null,
    val benefitsCode: Set<SupplierBenefitCodeAppliedRQ>? = null,
    val insuranceStatusRQ: InsuranceStatusRQ? = null,
    val persona: Persona? = null
) : Serializable, JsonSerializer<TPAExtensions>, TPAExtensionsInterface {

    constructor(window: Window, tokenHash: String?, countryFormatToSend: String?) :
            this(window = window, persona = Persona(tokenHash, countryFormatToSend))

    override fun serialize(src: TPAExtensions, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()

        src.reference?.let { jsonObject.add("Reference", context.serialize(it)) }
        src.window?.let { jsonObject.add("Window", context.serialize(it)) }
        src.persona?.let { jsonObject.add("Persona", context.serialize(it)) }
        src.accountId?.let { jsonObject.add("AccountID", context.serialize(it)) }
        src.visitorId?.let { jsonObject.add("VisitorID", context.serialize(it)) }
        // Tracking carries only these four Engine values. CustomerID is taken from uniqueID, so
        // renaming either side breaks the mapping.
        src.engine?.let { engine ->
            val engineJson = JsonObject()
            engineJson.add("SessionID", context.serialize(engine.sessionID))
            engineJson.add("EngineLoadID", context.serialize(engine.engineLoadID))
            engineJson.add("CustomerID", context.serialize(engine.uniqueID))
            engineJson.add("QueryID", context.serialize(engine.queryID))
            jsonObject.add("Tracking", engineJson)
        }
        src.benefitsCode?.takeIf { it.isNotEmpty() }?.let {
            jsonObject.add("SupplierBenefitCodes", context.serialize(it.toList()))
        }
        src.insuranceStatusRQ?.let { jsonObject.add("Stats", context.serialize(it)) }
        return jsonObject
    }

    /**
     * Mutates this instance and returns it for chaining; no copy is made.
     */
    fun withWindow(window: Window): TPAExtensions {
        this.window = window
        return this
    }
}
