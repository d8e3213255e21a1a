package garnofen.core.ui.modules.bookings.bookingDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import garnofen.core.data.internal.BookingLocators
import garnofen.core.databinding.CtBookingDialogBinding
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.utils.extensions.navigate

/**
 * One booking of the landing screen (shown as a child of LandingFragment): its card, the way to its
 * details, and removing it from the list.
 */
class BookingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var _binding: CtBookingDialogBinding? = null
    private val binding get() = _binding!!

    private val landingFragment get() = requireParentFragment() as LandingFragment

    private val locators: BookingLocators
        get() = requireArguments().getParcelable<BookingLocators>(KEY_BOOKING_LOCATORS)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtBookingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = landingFragment.viewModel
        // The booking may have left the list meanwhile (hidden, or synced away): nothing to show.
        val booking = viewModel.getBookingById(locators) ?: return dismiss()
        with(binding) {
            bookingSummaryView.bindUiData(booking)
            infoCard.visibility = View.GONE
            infoText.visibility = View.GONE
            // The landing card carries no portal address; the details screen has the manage button.
            linkManageBooking.visibility = View.GONE
            linkBookingDetails.setOnClickListener {
                landingFragment.navigate(ManageBookingFragment.newInstance(locators))
                dismiss()
            }
            btnRemoveBooking.setOnClickListener {
                viewModel.hideBooking(locators)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val KEY_BOOKING_LOCATORS = "BookingLocators"

        fun newInstance(bookingLocators: BookingLocators) = BookingBottomSheetDialogFragment().apply {
            arguments = bundleOf(KEY_BOOKING_LOCATORS to bookingLocators)
        }
    }
}
