package garnofen.core.ui.modules.basketSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment.Companion.DisplayType
import garnofen.core.ui.modules.bookings.StandInBooking
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment
import garnofen.core.utils.extensions.navigate
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The basket sums the car's rate, the extras taken and the cover, in each of its four places:
 * the rental flow's toolbar, the payment summary, the confirmation and manage booking.
 */
@RunWith(RobolectricTestRunner::class)
class BasketSummaryFragmentTest {

    /** A screen of the SDK holding the basket, as the user and payment screens do. */
    class BasketHost : Fragment() {
        /**
         * The host's whole view is the container carrying the basket's id, so the child
         * transaction in onViewCreated has a place to put the basket.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = R.id.user_basket_view }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // host() always sets "type"; without arguments requireArguments throws, and a missing
            // key fails the cast to the non-null DisplayType.
            val type = requireArguments().getSerializable("type") as DisplayType
            // commitNow builds the basket synchronously, so its views exist by the time host()
            // returns.
            childFragmentManager.beginTransaction().replace(R.id.user_basket_view, BasketSummaryFragment.newInstance(type)).commitNow()
        }
    }

    private lateinit var server: StandInServer
    private lateinit var sdk: StandInBooking
    /**
     * Filled in start() once the session holds the car, extras and cover; both tests compare
     * against it.
     */
    private var expected = 0.0

    @Before
    fun start() {
        server = StandInServer(0)
        sdk = StandInBooking(server).launch()
        // The cover is passed explicitly so the 25.0 added to the expected total and the pay-now
        // amount below agree with the session.
        sdk.chooseExtrasCoverAndDriver(insurance = 25.0)
        val extra = sdk.graph.sessionData().extras().values().first()
        // The extra is doubled because chooseExtrasCoverAndDriver sets the first extra's quantity
        // to 2. For example, a car total of 100.0 and an extra at 5.0 give 100.0 + 10.0 + 25.0 =
        // 135.0.
        expected = sdk.car.totalPrice!! + extra.price * 2 + 25.0
    }

    @After
    fun stop() = StandInBooking.stop(server)

    /**
     * Formats in EUR, the currency StandInBooking.launch gives the SDK, so the strings match what
     * the screens format.
     */
    private fun money(value: Double) = UnitsConverter.doubleToMoney(value, "EUR")

    private fun host(type: DisplayType): View {
        // idle() runs the navigation transaction on the main looper; shown() then returns the
        // fragment in the child container, and the !! fails if nothing was shown.
        sdk.root.childFragmentManager.navigate(BasketHost().apply { arguments = Bundle().apply { putSerializable("type", type) } })
        sdk.idle()
        return sdk.shown()!!.requireView()
    }

    @Test
    fun eachDisplayTypeSumsRateExtrasAndCover() {
        assertEquals(money(expected), host(DisplayType.RENTAL_FLOW).findViewById<TextView>(R.id.details_toolbar_summary).text.toString())
        assertEquals(money(expected), host(DisplayType.PAYMENT_FLOW).findViewById<TextView>(R.id.totalPriceText).text.toString())

        // The confirmation and manage booking fill their totals after asynchronous work, so they
        // are polled with waitFor (up to 10 s) rather than asserted once.
        val response = sdk.book()
        val confirmation = sdk.openConfirmation(response).requireView()
        sdk.waitFor { confirmation.findViewById<TextView>(R.id.totalPriceText).text.toString() == money(expected) }

        sdk.root.childFragmentManager.navigate(ManageBookingFragment.newInstance(sdk.locators(response)))
        sdk.idle()
        val manage = sdk.shown()!!
        sdk.waitFor { manage.requireView().findViewById<TextView>(R.id.totalPriceText).text.toString() == money(expected) }
    }

    @Test
    fun payLaterLeavesOnlyTheCoverToPayNow() {
        // Pay later is switched on and selected before host() builds the basket, so the basket it
        // creates already sees the option.
        with(sdk.graph.sessionData().rentalCore()) {
            updatePayLaterFeatureStatus(true)
            updatePayLaterOptionSelected(garnofen.core.ui.modules.payLater.PaymentOptions.PAY_LATER)
        }
        val view = host(DisplayType.PAYMENT_FLOW)
        // With pay later only the cover is paid now, while the total still holds the rate, extras
        // and cover.
        assertEquals(money(25.0), view.findViewById<TextView>(R.id.payNowPriceText).text.toString())
        assertEquals(money(expected), view.findViewById<TextView>(R.id.totalPriceText).text.toString())
    }
}
