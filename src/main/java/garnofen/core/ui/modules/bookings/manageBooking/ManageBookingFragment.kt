/*
 * Shows the stored booking identified by the BookingLocators argument. Dagger injection in
 * onAttach provides the Languages lookup and the view-model factory before the lazy viewModels
 * delegate is first read in onViewCreated. onViewCreated asks the view model to load the booking,
 * then observes the booking with the view's lifecycle. Each emitted booking fills the receipt
 * view, replaces the basket-summary and cash-banner child fragments, and shows a portal button
 * when a URL exists. The toolbar navigation and the system back button both call
 * closeFragment(false).
 */
package garnofen.core.ui.modules.bookings.manageBooking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import garnofen.core.R
import garnofen.core.data.internal.BookingLocators
import garnofen.core.databinding.CtManageBookingPageBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.bookings.manageBooking.di.DaggerManageBookingComponent
import garnofen.core.ui.modules.bookings.manageBooking.viewmodel.ManageBookingViewModel
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.openWebView

import javax.inject.Inject

class ManageBookingFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: CtManageBookingPageBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    /**
     * The factory is read on first access, so injection in onAttach must already have run.
     */
    private val viewModel: ManageBookingViewModel by viewModels { viewModelFactoryModule }

    private fun initBasketFragment(booking: Booking) {
        val fragment = BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.MANAGE_BOOKING, booking)

        // replace puts a fresh fragment in the container, so repeated emissions swap it rather
        // than stacking copies.
        childFragmentManager.beginTransaction().replace(R.id.booking_payment_details_container, fragment).commit()
    }

    private fun initCtCashBanner(booking: Booking) {

        val garnofenCashSpecialOffer = booking.costingsInfo.isGarnofenCashSpecialOffer
        // A missing discount becomes 0.0 rather than null in the banner data.
        val cashDiscountAmount = booking.costingsInfo.garnofenCashDiscount ?: 0.0
        val chargeCurrency = booking.costingsInfo.chargeCurrency
        // Banner texts come from the injected Languages lookup, not from getString.
        val cashBanner = languages.get(R.string.cash_widget_confirmation_title)
        val cashBannerSubtitle = languages.get(R.string.cash_widget_confirmation_subtitle)

        val data = CashBannerData(
            garnofenCashSpecialOffer,
            cashBanner,
            cashBannerSubtitle,
            cashDiscountAmount,
            chargeCurrency
        )

        // Uses the same replace pattern as the basket fragment, in the banner container.
        childFragmentManager.beginTransaction().replace(R.id.CtCashBannerContainer, CtCashBigBannerFragment.newInstance(data)).commit()
    }

    private fun initView(booking: Booking) {
        binding.bookingReceipt.bind(booking)

        binding.bookingPageToolbar.navButton {
            closeFragment(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before the view model is touched, because the viewModels delegate needs
        // the injected factory.
        DaggerManageBookingComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot false, because the fragment manager attaches the returned root.
        _binding = CtManageBookingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; any later binding access throws until
        // onCreateView runs again.
        _binding = null
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the argument that newInstance stores under the same key; if it is missing, casting
        // null to BookingLocators throws.
        viewModel.retrieveBookingFromDatabase(arguments?.getParcelable<BookingLocators>("BookingLocators") as BookingLocators)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.booking.observe(viewLifecycleOwner) { booking ->
            initView(booking)
            initBasketFragment(booking)
            initCtCashBanner(booking)
            setUpManageBooking(booking, view)
        }

        // The system back button does the same as the toolbar navigation button.
        requireActivity().onBackPressedHandler(this) { closeFragment(false) }
    }

    private fun setUpManageBooking(booking: Booking, rootView: android.view.View) {

        // A null or blank URL leaves the manage button with its layout visibility and with no
        // click listener.
        if (booking.portalUrl.isNullOrBlank()) {
            return
        }

        binding.manageBooking.visibility = View.VISIBLE
        binding.manageBooking.setOnClickListener {
            // Opens the booking's portal URL, passing the customer-portal call-to-action string as
            // the second argument.
            openWebView(
                booking.portalUrl,
                getString(R.string.Customer_Portal_Booking_CTA),

            )
        }
    }

    companion object {
        /**
         * The locators go into a Bundle, so the fragment can read them again in onViewCreated,
         * including after it is recreated.
         */
        fun newInstance(bookingLocators: BookingLocators) = ManageBookingFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BookingLocators", bookingLocators)
            }
        }
    }
}
