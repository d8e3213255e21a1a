package garnofen.api.termsAndConditions.models.rs

import garnofen.api.gson.ParagraphItemTypeAdapter
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import kotlinx.parcelize.Parcelize

/**
 * One paragraph of a terms and conditions section: an optional bold title and its HTML text.
 * Read by ParagraphItemTypeAdapter (whichever Gson reads it), which also accepts a bare string as a
 * paragraph without title.
 */
@Parcelize
@JsonAdapter(ParagraphItemTypeAdapter::class)
data class ParagraphData(
    val title: String?,
    val paragraphs: String
) : Parcelable
