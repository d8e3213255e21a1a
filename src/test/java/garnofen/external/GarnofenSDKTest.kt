/*
 * Checks the SDK's public entry points under Robolectric. The first test expects launch to fail
 * before initialise, and afterwards to start the SDK activity for a result, with the initialise
 * and launch arguments carried as intent extras. The second test expects a currency update to
 * reach only the listeners that are still registered. The SDK is a Kotlin object that survives
 * from one test to the next, so the first test clears its stored data by reflection before it
 * checks the failure.
 */
package garnofen.external

import android.app.Activity
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.currency.CurrencyListener
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GarnofenSDKTest {

    /**
     * A bare activity brought to resumed stands in for the host app that launches the SDK.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun launchNeedsInitialiseThenStartsTheSdkActivityWithTheLaunchExtras() {
        // The SDK object outlives a test: forget any earlier initialise.
        GarnofenSDK::class.java.getDeclaredField("sdkData").apply { isAccessible = true }.set(GarnofenSDK, null)
        // Without initialise, launch throws, and the next check confirms that nothing was started.
        assertThrows(IllegalStateException::class.java) { GarnofenSDK.launch(host, GarnofenSDK.Type.STAND_ALONE) }
        assertNull(shadowOf(host).nextStartedActivity)

        val sdkData = CTSdkData(clientId = "client-7", currency = "EUR", pickupLocationIATA = "LIS")
        val search = CTRecentSearchData(
            1, "Lisbon Airport", "1", "PT", "LIS", null, null, 1, "Lisbon Airport", "1", "PT", "LIS", null, null,
            1_800_000_000_000, 1_800_300_000_000, 30
        )
        GarnofenSDK.initialise("impl-3", GarnofenSDK.Environment.STAGING, sdkData)
        GarnofenSDK.launch(host, GarnofenSDK.Type.STAND_ALONE_AVAILABILITY, recentSearchData = search)

        val started = shadowOf(host).nextStartedActivityForResult
        // The result is expected under the SDK's own request code, which the host matches in
        // onActivityResult.
        assertEquals(GarnofenSDK.REQUEST_CODE, started.requestCode)
        val intent = started.intent
        assertEquals(GarnofenActivity::class.java.name, intent.component!!.className)
        // The parcelable extras must come back equal to the objects that were passed in.
        assertEquals(sdkData, intent.getParcelableExtra<CTSdkData>("CT_SDK_DATA"))
        assertEquals("impl-3", intent.getStringExtra("IMPLEMENTATION_ID"))
        // Enum arguments travel as their names.
        assertEquals("STAGING", intent.getStringExtra("ENVIRONMENT"))
        assertEquals("STAND_ALONE_AVAILABILITY", intent.getStringExtra("TYPE"))
        assertEquals(search, intent.getParcelableExtra<CTRecentSearchData>("RECENT_SEARCH_OBJECT"))
        // Extras for arguments that were not given are left out, not put as null.
        assertFalse(intent.hasExtra("ABANDONMENT_REFID"))
        assertFalse(intent.hasExtra("DEEP_LINK_URL"))
    }

    @Test
    fun aCurrencyChangeReachesTheRegisteredListenersOnly() {
        val heard = mutableListOf<String>()
        val listener = object : CurrencyListener {
            override fun onCurrencyUpdate(currencyISOCode: String) {
                heard += currencyISOCode
            }
        }
        GarnofenSDK.addCurrencyListener(listener)
        GarnofenSDK.updateCurrency("GBP")
        GarnofenSDK.removeCurrencyListener(listener)
        // After removal the USD update must not reach the listener, so GBP is the only code heard.
        GarnofenSDK.updateCurrency("USD")
        assertEquals(listOf("GBP"), heard)
    }
}
