/*
 * Builds a Gson with the paragraph adapter and the section list deserializer registered, then
 * reads terms in both the array-of-sections shape and the title-keyed object shape, and
 * round-trips one paragraph. The deserializer is registered for the exact
 * ArrayList<TermsAndConditionsItem> type, so each read passes listType for it to run.
 */
package garnofen.api.gson

import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The terms and conditions Gson (registrations of RetrofitModule.providesTermsAndConditionsGSON):
 * both section list forms and every paragraph form.
 */
class TermsAndConditionsAdaptersTest {

    /**
     * The anonymous TypeToken subclass keeps the generic argument, which registerTypeAdapter needs
     * in order to match this list type.
     */
    private val listType = object : TypeToken<ArrayList<TermsAndConditionsItem>>() {}.type

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ParagraphData::class.java, ParagraphItemTypeAdapter())
        .registerTypeAdapter(listType, ArrayListTermsAndConditionsItemJsonDeserializer())
        .create()

    @Test
    fun sectionsArrayWithEveryParagraphForm() {
        // Covers a bare string, a titled object, an object whose Paragraph is an array, and a null
        // paragraph. It also has a section whose Paragraphs is a single string and an element that
        // is not an object.
        val json = """
            [{"Title": "Deposit", "Paragraphs": [
                "Plain text",
                {"Title": "Card", "Paragraph": "Credit card only"},
                {"Paragraph": ["one", "two"]},
                null]},
             {"Title": "Fuel", "Paragraphs": "Full to full"},
             "not a section"]
        """.trimIndent()

        val items: ArrayList<TermsAndConditionsItem> = gson.fromJson(json, listType)

        // The plain-string element is dropped, leaving two sections. The null paragraph adds
        // nothing, so the first section keeps three.
        assertEquals(2, items.size)
        assertEquals(
            listOf(
                ParagraphData(null, "Plain text"),
                ParagraphData("Card", "Credit card only"),
                ParagraphData(null, "one</p><p>two")
            ),
            items[0].paragraphs
        )
        assertEquals(TermsAndConditionsItem("Fuel", arrayListOf(ParagraphData(null, "Full to full"))), items[1])
    }

    @Test
    fun sectionsKeyedByTitle() {
        val items: ArrayList<TermsAndConditionsItem> =
            gson.fromJson("""{"Deposit": ["A", "B"], "Young driver": {"Title": "Age", "Paragraph": "Under 25"}}""", listType)

        assertEquals(listOf("Deposit", "Young driver"), items.map { it.title })
        assertEquals(listOf("A", "B"), items[0].paragraphs.map { it.paragraphs })
        assertEquals(ParagraphData("Age", "Under 25"), items[1].paragraphs.single())
    }

    @Test
    fun paragraphIsWrittenInTheObjectFormAndReadBack() {
        val paragraph = ParagraphData("Card", "Credit card only")
        val json = gson.toJson(paragraph)
        // Writing always uses the object form, with Title and Paragraph keys.
        assertEquals("""{"Title":"Card","Paragraph":"Credit card only"}""", json)
        assertEquals(paragraph, gson.fromJson(json, ParagraphData::class.java))
    }
}
