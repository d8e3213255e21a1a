/*
 * Holds the Option entries that Gson reads from the "Option" key through ForceListAdapter; the
 * list stays null when that key is absent.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@Keep
data class Functional(
        @SerializedName("Option")
        @JsonAdapter(ForceListAdapter::class)
        val option: List<Option>? = null
)
