package garnofen.core.data.scope

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A pick-up or drop-off place: an OTA location (code, type "1" airport / "8" other) or a point
 * given by coordinates. codeContext tells the backend how to read code ("GARNOFEN" or "GEO").
 */
@Parcelize
class Location(
    var code: Int? = null,
    var name: String? = null,
    var type: String? = null,
    var countryCode: String? = null,
    var airportCode: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var codesContext: String? = null,
    /** The desk's hours by day of the week, when the location answer gives them. */
    var openingHours: List<OpeningHours>? = null,
) : Parcelable {

    @IgnoredOnParcel
    var codeContext: String?
        get() = codesContext
        set(value) { codesContext = value }

    /** SDK-given location: an id or an IATA code, resolved to a full location later. */
    constructor(iata: String? = null, rentalId: Int?) : this(code = rentalId, airportCode = iata)

    /** A point found by coordinates (current position, reverse geocoding). */
    constructor(
        code: Int?,
        name: String?,
        locationCode: String?,
        provideLatitude: String?,
        provideLongitude: String?,
        provideType: String?,
    ) : this(code, name, locationCode, null, null, provideLatitude, provideLongitude, provideType)

    /** A supplier's desk on the map. */
    constructor(latitude: String?, longitude: String?, supplierLocationId: Int?) :
        this(code = supplierLocationId, latitude = latitude, longitude = longitude)

    /** Name as shown in lists: airports carry their IATA code. */
    @IgnoredOnParcel
    val descriptiveLocation: String
        get() = if (type == "1" && !airportCode.isNullOrBlank()) "${name.orEmpty()} ($airportCode)" else name.orEmpty()
}
