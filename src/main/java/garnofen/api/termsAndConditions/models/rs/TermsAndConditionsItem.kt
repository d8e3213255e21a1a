package garnofen.api.termsAndConditions.models.rs

import com.google.gson.annotations.SerializedName

/**
 * One section of the terms and conditions answer. ArrayListTermsAndConditionsItemJsonDeserializer
 * builds the list, from an array of sections or from an object keyed by section title.
 */
data class TermsAndConditionsItem(
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Paragraphs")
    val paragraphs: ArrayList<ParagraphData> = arrayListOf()
)
