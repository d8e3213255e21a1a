package garnofen.api.common.rq

import garnofen.api.ota.common.ipToCountry.models.MVTParams
import java.io.Serializable

/**
 * Engine identification sent in the request TPA extensions; written by WindowSerializer.
 */
data class Window(
    val name: String,
    val engine: String,
    val svn: String,
    val device: String,
    val mvtParams: MVTParams? = null,
    val insuranceUpsellURL: String? = null
) : Serializable
