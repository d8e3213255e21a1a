/*
 * Holds the NoOptionText string that Gson reads, or null when the key is absent.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Option(
        @SerializedName("NoOptionText")
        val noOptionText: String? = null
)
