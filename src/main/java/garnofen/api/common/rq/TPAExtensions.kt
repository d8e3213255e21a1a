package garnofen.api.common.rq

import garnofen.core.data.scope.Engine
import java.io.Serializable

/**
 * Top-level TPA extensions of the OTA requests: the engine's tracking ids, written as
 * {"Tracking": {...}} by ExtensionsSerializer.
 */
data class TPAExtensions(val engine: Engine?) : Serializable
