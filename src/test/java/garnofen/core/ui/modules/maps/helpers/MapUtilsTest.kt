/*
 * Pins two map helpers by their outputs: how three counts become an availability status, and which
 * charge speed band a kW figure falls in, with values either side of each band limit.
 */
package garnofen.core.ui.modules.maps.helpers

import org.junit.Assert.assertEquals
import org.junit.Test

class MapUtilsTest {

    @Test
    fun availabilityStatus_outOfServiceFirstThenByAvailableCount() {
        // When the third count equals the second, the status is OUT_OF_SERVICE even though the
        // first count is 2. A null first count gives UNKNOWN.
        assertEquals(AvailabilityStatus.OUT_OF_SERVICE, toAvailabilityStatus(2, 4, 4))
        assertEquals(AvailabilityStatus.UNKNOWN, toAvailabilityStatus(null, 4, 1))
        assertEquals(AvailabilityStatus.AVAILABLE, toAvailabilityStatus(1, 4, 0))
        assertEquals(AvailabilityStatus.UNAVAILABLE, toAvailabilityStatus(0, 4, 0))
    }

    @Test
    fun chargeSpeedCategory_bandsByKw() {
        assertEquals(ChargeSpeedCategory.CONNECTION_SPEED_SLOW, toChargeSpeedCategory(3.7))
        // 6.95 against 7.0 puts the slow/fast limit at 7 kW, and 42.95 against 50.0 brackets the
        // fast/rapid limit.
        assertEquals(ChargeSpeedCategory.CONNECTION_SPEED_SLOW, toChargeSpeedCategory(6.95))
        assertEquals(ChargeSpeedCategory.CONNECTION_SPEED_FAST, toChargeSpeedCategory(7.0))
        assertEquals(ChargeSpeedCategory.CONNECTION_SPEED_FAST, toChargeSpeedCategory(42.95))
        assertEquals(ChargeSpeedCategory.CONNECTION_SPEED_RAPID, toChargeSpeedCategory(50.0))
        assertEquals(ChargeSpeedCategory.CONNECTION_SPEED_ULTRA_RAPID, toChargeSpeedCategory(150.0))
        // A negative figure falls in no band.
        assertEquals(ChargeSpeedCategory.CONNECTION_SPEED_UNSPECIFIED, toChargeSpeedCategory(-1.0))
    }
}
