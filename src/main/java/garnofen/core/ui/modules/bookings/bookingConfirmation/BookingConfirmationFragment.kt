/*
 * Shows the final booking screen. onAttach injects dependencies through a Dagger component built
 * with this fragment, and onCreateView returns the injected BookingConfirmationView as the
 * fragment's root. onViewCreated initialises the view model before the view is filled from it.
 * initView binds receipt data, sends the done button and back press down the same close path, and
 * adds two child fragments: a basket summary and a cash banner. newInstance stores the booking and
 * reservation details as Gson JSON, and the booking id as a plain string, in the arguments.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment.Companion.DisplayType
import garnofen.core.ui.modules.bookings.bookingConfirmation.di.BookingConfirmationModule
import garnofen.core.ui.modules.bookings.bookingConfirmation.di.DaggerBookingConfirmationComponent
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView
import garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel.BookingConfirmationViewModel
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeWithPayloadStandaloneFlow
import garnofen.core.utils.onBackPressedHandler
import com.google.gson.Gson
import javax.inject.Inject

/*
* This is the final stage of the booking flow, it displays the booking confirmation
* */
class BookingConfirmationFragment : Fragment(R.layout.ct_receipt_main), OnAnalyticsScreenView {

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /* VIEW MODEL */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read only when viewModel is first accessed in onViewCreated, after onAttach
     * has injected it; touching viewModel before onAttach would throw on the uninitialised
     * lateinit.
     */
    private val viewModel: BookingConfirmationViewModel by viewModels { viewModelFactory }

    /**
     * Read only in initCtCashBanner; unless it is set to true before the view is created, the cash
     * banner is always built hidden.
     */
    @JvmField
    var isCustomCashTreatment: Boolean = false

    /* DI */
    @Inject
    lateinit var languages: Languages

    /**
     * Inside this class, view names this injected field rather than Fragment's own view; in
     * onViewCreated the parameter of the same name shadows it, so initView is where the field is
     * used.
     */
    @Inject
    lateinit var view: BookingConfirmationView


    /* SETUP */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        DaggerBookingConfirmationComponent.builder()
                .appComponent(appComponent())
                .bookingConfirmationModule(BookingConfirmationModule(this))
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // This override doesn't call super, so the layout id passed to the constructor is not
        // inflated and the injected view becomes the root.
        return view
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("Confirmation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds a resource name from "Size." plus the category class type, so a type of Compact
        // looks up string Size.Compact; getIdentifier returns 0 when no such string exists, and
        // that 0 goes to init unchanged.
        val descId = requireContext().resources.getIdentifier("Size." + viewModel.categoryClassType(),
                "string", requireContext().packageName)

        // Must run before initView, which reads receipt, session and booking data from the view
        // model.
        viewModel.init(descId)

        initView()

        // Missing arguments or a missing key give an empty string, which is still passed to
        // trackEcommerceEvent.
        val bookingId = arguments?.getString(EXTRAS_BOOKING_ID).orEmpty()
        viewModel.trackEcommerceEvent(bookingId)
    }


    /* VIEW */
    private fun initView() {

        view.apply {
            setScreenWindow()
            showBookingId(viewModel.receiptInfo())
            showReceiptMessage(viewModel.sessionData())
            showCarDetailsSession(viewModel.booking())

            // The done button and back press both read reservationDetails when triggered, not when
            // the view is set up.
            onDoneClick {
                finishBookingFlow(viewModel.reservationDetails())
            }
        }

        requireActivity().onBackPressedHandler(this) {
            finishBookingFlow(viewModel.reservationDetails())
        }

        initBasketSummary()

        initCtCashBanner()
    }

    /**
     * A null reservationDetails shows a long error toast and keeps the screen open; any other
     * value is handed to closeWithPayloadStandaloneFlow.
     */
    private fun finishBookingFlow(reservationDetails: ReservationDetails? = null) = when (reservationDetails) {
        null -> Toast.makeText(activity, R.string.error_no_booking_ref,
                Toast.LENGTH_LONG).show()
        else -> closeWithPayloadStandaloneFlow(reservationDetails)
    }

    private fun initBasketSummary() {
        val basketSummaryFragment =
                BasketSummaryFragment.newInstance(DisplayType.BOOKING_CONFIRMATION, viewModel.booking())

        // replace swaps out any fragment already in the container, so rebuilding the view doesn't
        // stack summaries.
        childFragmentManager.beginTransaction()
                .replace(R.id.payment_details_container, basketSummaryFragment)
                .commit()
    }

    private fun initCtCashBanner() {
        // Stays null if the rental item, its special offers, the converted availability or the
        // cash lookup is missing.
        val garnofenCash =
            viewModel.sessionData().transport().rentalItem()?.specialOffers()?.let { specialOffers ->
                SpecialOfferHelper.responseToVO(specialOffers)?.let { specialOfferAvailability ->
                    SpecialOfferHelper.garnofenCash(specialOfferAvailability)
                }
            }

        // A discount of "12.50" gives 12.5, while a non-numeric or absent discount gives 0.0;
        // currency stays null when there is no cash offer.
        val cashBannerData = CashBannerData(
            showBanner = isCustomCashTreatment && garnofenCash != null,
            title = languages.get(R.string.cash_widget_confirmation_title),
            description = languages.get(R.string.cash_widget_confirmation_subtitle),
            discountAmount = garnofenCash?.discount?.toDoubleOrNull() ?: 0.0,
            currency = garnofenCash?.currency
        )

        val cashBannerFragment = CtCashBigBannerFragment.newInstance(cashBannerData)

        childFragmentManager.beginTransaction().replace(R.id.CtCashBannerContainer, cashBannerFragment)
            .commit()
    }

    companion object {
        private const val EXTRAS_BOOKING_ID = "BookingId"
        private const val EXTRAS_BOOKING = "Booking"
        const val EXTRAS_RESERVATION_DETAILS = "ReservationDetails"

        fun newInstance(
            bookingIds: BookingLocators,
            booking: Booking,
            reservationDetails: ReservationDetails
        ): BookingConfirmationFragment {
            val fragment = BookingConfirmationFragment()
            val args = Bundle()
            // The booking and reservation details travel as JSON strings, so whatever reads them
            // must parse them back into matching types.
            args.putString(EXTRAS_BOOKING, Gson().toJson(booking))
            args.putString(EXTRAS_BOOKING_ID, bookingIds.id)
            args.putString(EXTRAS_RESERVATION_DETAILS, Gson().toJson(reservationDetails))
            fragment.arguments = args
            return fragment
        }
    }
}
