/*
 * Holds one address part: long and short text, types and language code.
 */
package garnofen.core.ui.modules.maps.model

data class AddressComponent(
    val longText: String,
    val shortText: String,
    val types: List<String>,
    val languageCode: String,
)
