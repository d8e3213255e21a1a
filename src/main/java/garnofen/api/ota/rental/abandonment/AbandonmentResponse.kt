package garnofen.api.ota.rental.abandonment

import com.google.gson.annotations.SerializedName

/**
 * Answer to the abandonment request; success is set when the reminder was stored.
 */
data class AbandonmentResponse(
    @SerializedName("Success")
    val success: Any? = null,
    @SerializedName("Deeplink")
    val deeplink: String? = null
)
