/*
 * Keys must match what Locale.toLanguageTag() yields; an absent tag such as "es-ES" maps to its
 * bare language code.
 */
package garnofen.core.utils.language

internal val otaLanguages = mapOf(
    "pt-BR" to LanguageTagType.ONLY_REGION,
    "es-MX" to LanguageTagType.ONLY_REGION,

    "en-US" to LanguageTagType.FULL_LOCALE,
    "es-AR" to LanguageTagType.FULL_LOCALE,
    "zh-HK" to LanguageTagType.FULL_LOCALE,
    "zh-TW" to LanguageTagType.FULL_LOCALE,
)
