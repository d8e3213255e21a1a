package garnofen.api.local

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * Country data kept on the device: calling codes (COUNTRY_CALLING_CODES, read with the given
 * Gson) and country names in the app's language.
 */
class LocalData(private val context: Context, gson: Gson) {

    private val phoneCodes: Map<String, String> =
        gson.fromJson(COUNTRY_CALLING_CODES, object : TypeToken<Map<String, String>>() {}.type)

    private fun locale(): Locale = context.resources.configuration.locales[0]

    /**
     * @return the calling code of the country ("353" for "IE", case ignored), or null when unknown
     */
    fun getPhoneCodeFromCountryISO(iso: String?): String? = iso?.let { phoneCodes[it.uppercase(Locale.ROOT)] }

    /**
     * @return the country's name in the app's language, or the code itself when the code is unknown
     */
    fun localisedCountryName(iso: String): String {
        val code = iso.uppercase(Locale.ROOT)
        val name = Locale("", code).getDisplayCountry(locale())
        return if (name.isBlank() || name == code) iso else name
    }

    /**
     * Every country with a calling code, sorted by its name in the app's language.
     */
    fun countries(): List<Country> {
        val locale = locale()
        return phoneCodes.map { (iso, code) -> Country(iso, localisedCountryName(iso), code) }
            .sortedWith(compareBy(java.text.Collator.getInstance(locale)) { it.name })
    }
}
