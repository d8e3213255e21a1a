package garnofen.api.gson

import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Builds the sections list from either form the service sends: an array of
 * `{"Title": ..., "Paragraphs": ...}` sections, or one object whose keys are the section titles
 * and whose values are the paragraphs. Paragraphs may be an array or a lone paragraph; each one is
 * read through the ParagraphData adapter of the context. Null entries are dropped.
 */
class ArrayListTermsAndConditionsItemJsonDeserializer : JsonDeserializer<ArrayList<TermsAndConditionsItem>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ArrayList<TermsAndConditionsItem> {
        val items = arrayListOf<TermsAndConditionsItem>()
        when {
            json.isJsonArray -> json.asJsonArray.forEach { element ->
                if (element.isJsonObject) {
                    val section = element.asJsonObject
                    val title = section.get(TITLE)?.takeUnless { it.isJsonNull }?.asString
                    items.add(TermsAndConditionsItem(title, paragraphs(section.get(PARAGRAPHS), context)))
                }
            }
            json.isJsonObject -> json.asJsonObject.entrySet().forEach { (title, value) ->
                items.add(TermsAndConditionsItem(title, paragraphs(value, context)))
            }
        }
        return items
    }

    private fun paragraphs(json: JsonElement?, context: JsonDeserializationContext): ArrayList<ParagraphData> {
        val paragraphs = arrayListOf<ParagraphData>()
        if (json == null || json.isJsonNull) return paragraphs
        val elements = if (json.isJsonArray) json.asJsonArray.toList() else listOf(json)
        elements.forEach { element ->
            context.deserialize<ParagraphData?>(element, ParagraphData::class.java)?.let { paragraphs.add(it) }
        }
        return paragraphs
    }

    private companion object {
        const val TITLE = "Title"
        const val PARAGRAPHS = "Paragraphs"
    }
}
