package garnofen.api.ota.rental.abandonment

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.TPAExtensions
import garnofen.core.data.scope.Engine
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * "Send me my search" request; the engine's tracking ids go in the top-level TPA extensions
 * (written by ExtensionsSerializer).
 */
class AbandonmentRequest(
    @SerializedName("@Target")
    val target: String,
    @SerializedName("@PrimaryLangID")
    val language: String,
    @SerializedName("POS")
    val pos: Pos,
    @SerializedName("AbandonmentInfo")
    val abandonmentInfo: AbandonmentInfo,
    engine: Engine?
) : Serializable {

    @SerializedName("TPA_Extensions")
    val tpaExtensions = TPAExtensions(engine)
}
