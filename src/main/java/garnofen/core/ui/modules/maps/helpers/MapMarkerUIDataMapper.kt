/*
 * Turns a fetched PlaceData into the MarkerUIData shown for a map marker. mapToMapMarkerUIData is
 * the only public entry: it copies the title, rating and address directly, and passes opening
 * hours and EV charging options to private helpers only when they are present. Opening hours go
 * through openingHoursDetails, which calls isOpen24Hours, which reads today's day and month from
 * the injected time provider via currentDate. Each connector aggregation becomes a Charger, whose
 * connector type, speed band and availability come from the MapUtils functions.
 */
package garnofen.core.ui.modules.maps.helpers

import garnofen.core.ui.modules.maps.model.Charger
import garnofen.core.ui.modules.maps.model.CurrentOpeningHours
import garnofen.core.ui.modules.maps.model.EvChargeOptions
import garnofen.core.ui.modules.maps.model.MarkerUIData
import garnofen.core.ui.modules.maps.model.OpeningHours
import garnofen.core.ui.modules.maps.model.PlaceData
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.core.utils.extensions.formatToTwoDecimalsNonZero

object MapMarkerUIDataMapper {
    /**
     * Gives the day of month and month number of the provider's current time, or nulls if the
     * conversion yields no date.
     */
    private fun currentDate(ctCurrentTimeMillisProvider: CTCurrentTimeMillisProvider): Pair<Int?, Int?> {
        val currentTimeInMillis = ctCurrentTimeMillisProvider.currentTimeMillis()
        return DateTimeUtils.toLocalDateTime(currentTimeInMillis).let { localDate ->
            localDate?.dayOfMonth to localDate?.monthValue
        }
    }

    /**
     * Null when the options carry no connector aggregation; otherwise one Charger per connector,
     * with the speed band taken from the raw kW value rather than the formatted string.
     */
    private fun getChargers(evChargeOptions: EvChargeOptions) =
        evChargeOptions.connectorAggregation?.map { connector ->
            Charger(
                connectorType = toConnectorType(connector.type),
                chargeRate = connector.maxChargeRateKw.formatToTwoDecimalsNonZero(),
                chargeSpeedCategory = toChargeSpeedCategory(connector.maxChargeRateKw),
                availableCount = connector.availableCount,
                totalCount = connector.count,
                outOfServiceCount = connector.outOfServiceCount,
                availabilityStatus = toAvailabilityStatus(
                    availableCount = connector.availableCount,
                    totalCount = connector.count,
                    outOfServiceCount = connector.outOfServiceCount,
                )
            )
        }

    // Open all day when today's period runs from 00:00 to 23:59
    private fun isOpen24Hours(
        currentOpeningHours: CurrentOpeningHours,
        ctCurrentTimeMillisProvider: CTCurrentTimeMillisProvider,
    ): Boolean =
        if (currentOpeningHours.openNow) {
            val (day, month) = currentDate(ctCurrentTimeMillisProvider)
            // Returns false outright when the place is not open now; the year is not compared, so
            // a period dated 5 March matches on any 5 March.
            currentOpeningHours.periods.any {
                it.open.date.day == day &&
                        it.open.date.month == month &&
                        it.open.hour == 0 &&
                        it.open.minute == 0 &&
                        it.close.hour == 23 &&
                        it.close.minute == 59
            }
        } else false

    private fun openingHoursDetails(
        currentOpeningHours: CurrentOpeningHours,
        ctCurrentTimeMillisProvider: CTCurrentTimeMillisProvider,
    ): OpeningHours {
        val isOpen24Hours = isOpen24Hours(currentOpeningHours, ctCurrentTimeMillisProvider)
        return OpeningHours(
            isOpen24Hours = isOpen24Hours,
            open24HoursText = if (isOpen24Hours) {
                // Uses the first weekday description, e.g. "Monday: Open 24 hours" gives "Open 24
                // hours"; only the text between the first and second colon is kept, and a
                // description with no colon gives null.
                currentOpeningHours.weekdayDescriptions.firstOrNull()
                    ?.split(":")
                    ?.getOrNull(1)
                    ?.trim()
            } else null,
        )
    }

    fun mapToMapMarkerUIData(
        placeData: PlaceData,
        ctCurrentTimeMillisProvider: CTCurrentTimeMillisProvider,
    ) = MarkerUIData(
        title = placeData.displayName.text,
        overallRating = placeData.rating,
        numberOfUserRatings = placeData.userRatingCount,
        address = placeData.formattedAddress?.takeUnless { it.isBlank() },
        openingHoursDetails = placeData.currentOpeningHours?.let {
            openingHoursDetails(
                currentOpeningHours = it,
                ctCurrentTimeMillisProvider = ctCurrentTimeMillisProvider
            )
        },
        chargers = placeData.evChargeOptions?.let { getChargers(it) }
    )
}
