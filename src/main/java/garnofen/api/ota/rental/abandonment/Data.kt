package garnofen.api.ota.rental.abandonment

/**
 * The car of the abandoned search, sent as URL-encoded JSON in AbandonmentInfo.data.
 */
data class Data(
    val name: String,
    val description: String,
    val picture: String,
    val specialOffer: Boolean,
    val price: Price,
    val attributes: Attributes,
    val supplier: Supplier,
    val localisedString: LocalisedStrings
)
