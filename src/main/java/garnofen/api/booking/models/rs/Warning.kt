/*
 * Gson model of one warning in a booking response, read from Type, Tag and ShortText.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Warning(
    @SerializedName("Type")
    var type: String? = null,

    @SerializedName("Tag")
    var tag: String? = null,

    @SerializedName("ShortText")
    var shortText: String? = null)
