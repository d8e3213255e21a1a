package garnofen.core.di

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import garnofen.core.data.scope.CTPassenger
import garnofen.core.di.providers.AppModule
import garnofen.core.di.providers.ScopeModule
import garnofen.core.di.providers.SessionDataModule
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.calendar.CalendarViewModel
import garnofen.core.ui.modules.calendar.di.DaggerCalendarComponent
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTUSPDisplayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaggerAppComponentTest {

    /** The graph as GarnofenFragment.setupDagger builds it. */
    private fun graph(flowType: String = "STAND_ALONE", orderId: String? = null): AppComponent =
        DaggerAppComponent.builder()
            .appModule(
                AppModule(
                    context = RuntimeEnvironment.getApplication(),
                    clientId = "client-1",
                    flowType = flowType,
                    environment = "http://127.0.0.1:9",
                    countryIso = "GB",
                    currencyISOCode = "GBP",
                    isFlightNumberRequired = null,
                    orderId = orderId,
                    isLoggingEnabled = false,
                    isCustomCashTreatment = false,
                    uspDisplayType = CTUSPDisplayType.DEFAULT,
                    promotionCodeType = CTPromotionCodeType.WithoutCodeType,
                    isSupplierBenefitAutoApply = false,
                    loyaltyAccountToken = "",
                    implementationId = "impl-1",
                    utmParameters = null
                )
            )
            .scopeModule(ScopeModule(abandonmentRefId = null))
            .sessionDataModule(SessionDataModule(CTPassenger(), null, null, null, null, null))
            .build()

    @Test
    fun aScreenGetsItsViewModelThroughTheGraph() {
        val appComponent = graph()
        val fragment = CalendarFragment()
        DaggerCalendarComponent.builder().appComponent(appComponent).build().inject(fragment)

        val viewModel = ViewModelProvider(ViewModelStore(), fragment.viewModelFactoryModule)[CalendarViewModel::class.java]

        assertNotNull(viewModel)
        assertNotNull(fragment.analyticsScreenViewHelper)
    }

    @Test
    fun sessionStateIsOneInstancePerGraph() {
        val appComponent = graph()

        assertSame(appComponent.sessionData(), appComponent.sessionData())
        assertSame(appComponent.sessionData().rentalCore(), appComponent.sessionData().rentalCore())
        assertSame(appComponent.settings(), appComponent.sessionData().settings())
        assertSame(appComponent.engine(), appComponent.engine())
        assertSame(appComponent.languages(), appComponent.languages())
        assertSame(appComponent.tagging(), appComponent.tagging())
        assertSame(appComponent.filterInteractor(), appComponent.filterInteractor())
        assertNotSame(appComponent.sessionData(), graph().sessionData())
    }

    @Test
    fun launchValuesReachTheGraph() {
        val standAlone = graph()
        assertEquals("GBP", standAlone.currency())
        assertEquals("Test", standAlone.target())
        assertEquals(null, standAlone.orderId())
        assertEquals(false, standAlone.flightNumberRequired())

        val inPath = graph(flowType = "IN_PATH")
        assertEquals("[BOOKINGREF]", inPath.orderId())
        assertEquals(true, inPath.flightNumberRequired())
    }
}
