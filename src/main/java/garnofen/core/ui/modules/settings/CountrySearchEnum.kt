package garnofen.core.ui.modules.settings

/**
 * What the country picker sets: the country (reloading the results after a confirm, or not), or
 * the phone prefix.
 */
enum class CountrySearchEnum {
    COUNTRY_NAME_REFRESH,
    COUNTRY_NAME_NO_REFRESH,
    PHONE_COUNTRY_CODE_NO_REFRESH
}
