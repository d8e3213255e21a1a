package garnofen.api.ota.rental.abandonment

/**
 * rating is held as a String, not as a number.
 */
data class Supplier(
    val picture: String,
    val uiToken: String,
    val rating: String
)
