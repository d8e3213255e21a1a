/*
 * Checks distance formatting and units per country, cache expiry, conversion of zone-stamped times
 * to device time, and rental length. The default locale or time zone is pinned wherever the output
 * depends on it.
 */
package garnofen.core.utils

import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.utils.dateandtime.CacheExpirationCheck
import garnofen.core.utils.extensions.formatToTwoDecimalsNonZero
import garnofen.core.utils.types.DistanceUnitType
import garnofen.external.type.CTPromotionCodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UnitsAndDatesTest {

    @Test
    fun distancesAreInMilesOnlyWhereMilesAreUsed() {
        // Pinning UK makes the decimal separator a dot, so the strings compare as written.
        Locale.setDefault(Locale.UK)
        // 10 km is about 6.2137 miles, which shows with two decimals as 6.21. France keeps
        // kilometres, so its result is 10.00.
        assertEquals("6.21", DistanceMeasurement.getDistanceMeasurementForCountry(10.0, "US"))
        assertEquals("10.00", DistanceMeasurement.getDistanceMeasurementForCountry(10.0, "FR"))
        // Lower-case us gives KILOMETER, so the country code is matched case-sensitively.
        assertEquals(DistanceUnitType.KILOMETER, DistanceMeasurement.getDistanceUnitType("us"))
        assertEquals("mi", DistanceMeasurement.getDistanceUnitType("GB").unit)
        // Zero formats to null, not to 0.00.
        assertNull(0.0.formatToTwoDecimalsNonZero())
        assertEquals("7.50", 7.5.formatToTwoDecimalsNonZero())
    }

    @Test
    fun cacheExpiresAfterTheLifetimeInMinutes() {
        val minute = 60_000L
        // Ten minutes is 600000 ms. A gap of exactly that is still fresh and one millisecond more
        // is expired, so the limit counts as within the lifetime.
        assertFalse(CacheExpirationCheck.isCacheExpired(0, 10 * minute, 10))
        assertTrue(CacheExpirationCheck.isCacheExpired(0, 10 * minute + 1, 10))
        // A store that was never synced is expected to count as expired against any current time.
        assertTrue(CacheExpirationCheck.isCacheExpired(CTSettings.NEVER_SYNCED, 1_700_000_000_000, 10))
    }

    @Test
    fun otaTimesInAZoneBecomeDeviceLocalTimes() {
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            // On 1 July London is UTC+1 and Berlin is UTC+2, so 10:00 in London is 11:00 on the
            // device.
            assertEquals(LocalDateTime.of(2026, 7, 1, 11, 0),
                DateTimeUtils.otaTimezoneToLocalDateTime("2026-07-01T10:00:00", "Europe/London"))
            // Text that does not parse gives null rather than an exception.
            assertNull(DateTimeUtils.otaTimezoneToLocalDateTime("soon", "UTC"))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun rentalDaysRoundUpAndDatesAreCopied() {
        Locale.setDefault(Locale.UK)
        // GregorianCalendar months start at 0, so 6 is July.
        val pickup = GregorianCalendar(2026, 6, 1, 10, 0)
        val dropOff = GregorianCalendar(2026, 6, 2, 11, 0)
        val core = RentalCore(pickup, null, Location(1), Location(2), "30", CTPromotionCodeType.FeatureOffType)
        core.dropOffDateTime = dropOff
        // Moving the calendar after assigning it must leave the core's drop-off unchanged, so the
        // setter is expected to copy the value.
        dropOff.add(GregorianCalendar.DAY_OF_MONTH, 5)

        // 1 July 10:00 to 2 July 11:00 is 25 hours, which rounds up to 2 days.
        assertEquals(2, core.totalDurationsInDays())
        assertEquals("2026-07-01T10:00:00", core.pickupDateStringOTAFormat)
    }
}
