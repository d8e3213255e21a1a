/*
 * Maps a Locale to a language string via otaLanguages: pt-BR gives "BR", en-US stays "en-US", and
 * an unlisted fr-FR gives "fr".
 */
package garnofen.core.utils.language

import java.util.Locale

object OTALanguageMapper {

    fun getOtaLanguage(locale: Locale): String {
        val languageTag = locale.toLanguageTag()
        val languageTagType = otaLanguages[languageTag]

        val language = when (languageTagType) {
            LanguageTagType.ONLY_REGION -> locale.country
            LanguageTagType.FULL_LOCALE -> languageTag
            else -> locale.language
        }

        // An empty country or language falls back to the whole tag.
        return language.ifBlank { languageTag }
    }
}
