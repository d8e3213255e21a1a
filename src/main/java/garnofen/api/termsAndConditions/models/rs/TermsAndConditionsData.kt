package garnofen.api.termsAndConditions.models.rs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A terms and conditions section as the list and detail screens show it.
 */
@Parcelize
data class TermsAndConditionsData(
    @SerializedName("Title")
    val title: String,
    @SerializedName("Paragraphs")
    val paragraphs: ArrayList<ParagraphData>
) : Parcelable
