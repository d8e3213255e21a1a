package garnofen.api.gson

import garnofen.api.termsAndConditions.models.rs.ParagraphData
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a paragraph either as a bare string (no title) or as an object
 * `{"Title": ..., "Paragraph": ...}`, where Paragraph may be one string or an array of strings
 * (joined into one HTML text, one `<p>` block after the other). Writes the object form.
 */
class ParagraphItemTypeAdapter : TypeAdapter<ParagraphData>() {

    override fun write(out: JsonWriter, value: ParagraphData?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        value.title?.let { out.name(TITLE).value(it) }
        out.name(PARAGRAPH).value(value.paragraphs)
        out.endObject()
    }

    override fun read(reader: JsonReader): ParagraphData? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.BEGIN_OBJECT -> {
                var title: String? = null
                var text = ""
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        TITLE -> title = readText(reader)
                        PARAGRAPH -> text = readText(reader) ?: ""
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                ParagraphData(title, text)
            }
            else -> ParagraphData(null, readText(reader) ?: "")
        }
    }

    private fun readText(reader: JsonReader): String? = when (reader.peek()) {
        JsonToken.NULL -> {
            reader.nextNull()
            null
        }
        JsonToken.BEGIN_ARRAY -> {
            val parts = mutableListOf<String>()
            reader.beginArray()
            while (reader.hasNext()) readText(reader)?.let { parts.add(it) }
            reader.endArray()
            parts.joinToString("</p><p>")
        }
        else -> reader.nextString()
    }

    private companion object {
        const val TITLE = "Title"
        const val PARAGRAPH = "Paragraph"
    }
}
