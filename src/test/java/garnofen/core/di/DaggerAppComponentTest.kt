/*
 * Builds the app graph with testGraph and checks three things. A screen component built on the
 * graph can inject a fragment whose factory yields its ViewModel. Session-wide objects are one
 * instance per graph, and a second graph gets its own. The launch values (currency, order id, flow
 * type) come back out of the graph.
 */
package garnofen.core.di

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.calendar.CalendarViewModel
import garnofen.core.ui.modules.calendar.di.DaggerCalendarComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaggerAppComponentTest {

    /** The graph as GarnofenFragment.setupDagger builds it. */
    private fun graph(flowType: String = "STAND_ALONE", orderId: String? = null): AppComponent =
        testGraph(countryIso = "GB", currency = "GBP", flowType = flowType, orderId = orderId, implementationId = "impl-1")

    @Test
    fun aScreenGetsItsViewModelThroughTheGraph() {
        val appComponent = graph()
        val fragment = CalendarFragment()
        // The calendar component takes the app component as a dependency. inject() fills the
        // fragment's factory and analytics helper fields.
        DaggerCalendarComponent.builder().appComponent(appComponent).build().inject(fragment)

        // A new ViewModelStore means the ViewModel must come from the injected factory, not from
        // any earlier instance.
        val viewModel = ViewModelProvider(ViewModelStore(), fragment.viewModelFactoryModule)[CalendarViewModel::class.java]

        assertNotNull(viewModel)
        assertNotNull(fragment.analyticsScreenViewHelper)
    }

    @Test
    fun sessionStateIsOneInstancePerGraph() {
        val appComponent = graph()

        assertSame(appComponent.sessionData(), appComponent.sessionData())
        assertSame(appComponent.sessionData().rentalCore(), appComponent.sessionData().rentalCore())
        // Settings is one object shared by the graph and the session data.
        assertSame(appComponent.settings(), appComponent.sessionData().settings())
        assertSame(appComponent.engine(), appComponent.engine())
        assertSame(appComponent.languages(), appComponent.languages())
        assertSame(appComponent.tagging(), appComponent.tagging())
        assertSame(appComponent.filterInteractor(), appComponent.filterInteractor())
        // A second graph builds its own session data.
        assertNotSame(appComponent.sessionData(), graph().sessionData())
    }

    @Test
    fun launchValuesReachTheGraph() {
        val standAlone = graph()
        assertEquals("GBP", standAlone.currency())
        // "Test" is not passed in, so the graph supplies it itself.
        assertEquals("Test", standAlone.target())
        assertEquals(null, standAlone.orderId())
        // Under STAND_ALONE, with isFlightNumberRequired left null, no flight number is asked for.
        assertEquals(false, standAlone.flightNumberRequired())

        val inPath = graph(flowType = "IN_PATH")
        // IN_PATH with a null order id yields the "[BOOKINGREF]" placeholder and makes the flight
        // number required.
        assertEquals("[BOOKINGREF]", inPath.orderId())
        assertEquals(true, inPath.flightNumberRequired())
    }
}
