/*
 * Holds identifiers that Gson writes under the given JSON names, plus transient EU directive
 * display fields that Gson skips; the constructor only sets uniqueID and engineLoadID.
 */
package garnofen.core.data.scope

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Engine(uniqueID: String? = null, engineLoadID: String? = null) {
    @Expose
    @SerializedName("QueryID")
    var queryID: String? = null

    @Expose
    @SerializedName("SessionID")
    var sessionID: String? = null

    @Expose
    @SerializedName("UniqueID")
    var uniqueID: String? = uniqueID

    @Expose
    @SerializedName("EngineLoadID")
    var engineLoadID: String? = engineLoadID

    /**
     * The field is JVM transient, so Gson neither writes nor reads it and it keeps its value only
     * in memory.
     */
    @Transient
    var shadowClientId: String? = null

    @Transient
    var euDirectiveShow: Boolean = false

    @Transient
    var euDirectiveContent: String? = null

    @Transient
    var euDirectiveAdditionalContent: String? = null

    @Transient
    var euDirectiveAddMoreInfoLink: String? = null

    @Transient
    var euDirectiveAddMoreInfoLinkURL: String? = null

    /**
     * Reports the stored flag; it is false until set.
     */
    fun shouldShowEUDirective(): Boolean {
        return euDirectiveShow
    }
}
