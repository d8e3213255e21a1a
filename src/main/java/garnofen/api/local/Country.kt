package garnofen.api.local

/**
 * A country of the country pickers: ISO 3166 code, name in the app's language and international
 * calling code (digits, no "+").
 */
data class Country(
    val iso: String,
    val name: String,
    val phoneCode: String
)
