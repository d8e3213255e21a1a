package garnofen.core.utils.language

/**
 * Which part of a locale tag the backend expects for a language: the region alone or the whole tag.
 */
enum class LanguageTagType {
    ONLY_REGION,
    FULL_LOCALE,
}
