package garnofen.core.ui.modules.maps.model

/**
 *  Data class representing the place information
 */

data class PlaceData(
    val name: String,
    val id: String,
    val types: List<String>,
    val nationalPhoneNumber: String?,
    val internationalPhoneNumber: String?,
    val formattedAddress: String?,
    val addressComponents: List<AddressComponent>?,
    val plusCode: PlusCode?,
    val location: Location?,
    val viewport: Viewport?,
    val rating: Double?,
    val googleMapsUri: String?,
    val websiteUri: String?,
    val regularOpeningHours: RegularOpeningHours?,
    val utcOffsetMinutes: Int?,
    val adrFormatAddress: String?,
    val businessStatus: String?,
    val userRatingCount: Int?,
    val iconMaskBaseUri: String?,
    val iconBackgroundColor: String?,
    val displayName: DisplayName,
    val primaryTypeDisplayName: PrimaryTypeDisplayName?,
    val currentOpeningHours: CurrentOpeningHours?,
    val primaryType: String?,
    val shortFormattedAddress: String?,
    val reviews: List<Review>?,
    val photos: List<Photo>?,
    val evChargeOptions: EvChargeOptions?
)
