package garnofen.core.base

import android.content.Intent
import android.os.Looper
import garnofen.core.R
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.external.model.CTSdkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GarnofenFragmentTest {

    /** Starts the activity with the extras GarnofenSDK gives it and returns the SDK's root fragment. */
    private fun launch(type: String): GarnofenFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), GarnofenActivity::class.java)
            .putExtra("CT_SDK_DATA", CTSdkData(clientId = "client-1"))
            .putExtra("IMPLEMENTATION_ID", "impl-1")
            .putExtra("ENVIRONMENT", "http://127.0.0.1:9")
            .putExtra("TYPE", type)
        val activity = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("GarnofenFragment") as GarnofenFragment
    }

    private fun GarnofenFragment.shown() = childFragmentManager.findFragmentById(R.id.fcvChildFragment)

    @Test
    fun eachFlowTypeOpensItsFirstScreen() {
        assertTrue(launch("STAND_ALONE").shown() is LandingFragment)
        assertTrue(launch("DEEP_LINK_LANDING").shown() is LandingFragment)
        assertTrue(launch("SEARCH_FLOW").shown() is SearchFragment)
        assertTrue(launch("STAND_ALONE_AVAILABILITY").shown() is AvailabilityFragment)
        assertTrue(launch("IN_PATH").shown() is AvailabilityFragment)
    }

    @Test
    fun deepLinkToResultsKeepsLandingUnderneath() {
        val root = launch("DEEP_LINK_SEARCH_RESULT")

        assertTrue(root.shown() is AvailabilityFragment)
        assertEquals(2, root.childFragmentManager.backStackEntryCount)
        root.childFragmentManager.popBackStackImmediate()
        assertTrue(root.shown() is LandingFragment)
    }
}
