/*
 * Builds AvailabilitySearchParameters from two stored forms of a past search, a database
 * RecentSearch and a CTRecentSearchData. Each side's location fields are copied into a Location,
 * and epoch-millisecond times become new GregorianCalendar objects in the default time zone. The
 * two overloads differ only in where the code context and the passenger age come from.
 */
package garnofen.core.ui.modules.vehicle.list.model

import garnofen.core.data.scope.Location
import garnofen.core.db.RecentSearch
import garnofen.external.model.CTRecentSearchData

import java.util.GregorianCalendar

internal object AvailabilitySearchParametersMapper {
    /**
     * Keeps the code contexts already stored on the RecentSearch. A null age falls back to 30, so
     * a restored search always has a passenger age.
     */
    fun toAvailabilitySearchParameters(recentSearch: RecentSearch): AvailabilitySearchParameters {
        return AvailabilitySearchParameters(
            pickUpLocation = Location(
                recentSearch.pickupCode, recentSearch.pickupName,
                recentSearch.pickupType, recentSearch.pickupCountryCode,
                recentSearch.pickupAirportCode, recentSearch.pickupLatitude,
                recentSearch.pickupLongitude, codesContext = recentSearch.pickUpCodeContext,
            ),
            dropOffLocation = Location(
                recentSearch.dropOffCode, recentSearch.dropOffName,
                recentSearch.dropOffType, recentSearch.dropOffCountryCode,
                recentSearch.dropOffAirportCode, recentSearch.dropOffLatitude,
                recentSearch.dropOffLongitude, codesContext = recentSearch.dropOffCodeContext,
            ),
            pickUpDateTime = GregorianCalendar().apply { timeInMillis = recentSearch.pickupDateTime },
            dropOffDateTime = GregorianCalendar().apply { timeInMillis = recentSearch.dropOffDateTime },
            passengerAge = recentSearch.age ?: "30".toInt(),
        )
    }

    /**
     * This source stores no code context, so one is derived from each side's address type. For
     * example, pickupType "1" gives GARNOFEN and dropOffType "2" gives GEO. The driver age is
     * copied with no default.
     */
    fun toAvailabilitySearchParameters(recentSearch: CTRecentSearchData): AvailabilitySearchParameters {
        return AvailabilitySearchParameters(
            pickUpLocation = Location(
                recentSearch.pickupCode, recentSearch.pickupName,
                recentSearch.pickupType, recentSearch.pickupCountryCode,
                recentSearch.pickupAirportCode, recentSearch.pickupLatitude,
                recentSearch.pickupLongitude, codesContext = recentSearch.pickupType.getCodeContextByAddressType(),
            ),
            dropOffLocation = Location(
                recentSearch.dropOffCode, recentSearch.dropOffName,
                recentSearch.dropOffType, recentSearch.dropOffCountryCode,
                recentSearch.dropOffAirportCode, recentSearch.dropOffLatitude,
                recentSearch.dropOffLongitude, codesContext = recentSearch.dropOffType.getCodeContextByAddressType(),
            ),
            pickUpDateTime = GregorianCalendar().apply { timeInMillis = recentSearch.pickupDateTime },
            dropOffDateTime = GregorianCalendar().apply { timeInMillis = recentSearch.dropOffDateTime },
            passengerAge = recentSearch.driverAge,
        )
    }

    /**
     * Only type "1" gives GARNOFEN; any other value, null included, gives GEO.
     */
    private fun String?.getCodeContextByAddressType(): String {
        return if (this == "1") "GARNOFEN" else "GEO"
    }
}
