/*
 * Displays a booking's receipt inside a custom FrameLayout, which inflates the receipt-details
 * layout into itself when it is constructed. bind fills it from one Booking by running one step
 * per group of bound views: locations and times, passenger, insurance, vehicle block, reference
 * and status. Several steps write only when their data passes a guard, so a skipped field keeps
 * what the layout or an earlier bind put there. The status views are only switched to visible
 * here, never hidden.
 */
package garnofen.core.ui.modules.bookings.manageBooking

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import garnofen.core.R
import garnofen.core.databinding.CtReceiptDetailsBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.helpers.BookingHelper
import garnofen.core.ui.modules.bookings.helpers.BookingStatus
import garnofen.core.ui.modules.bookings.helpers.toBookingStatus
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.extensions.addSinglePlusSignPrefix

import kotlin.jvm.JvmOverloads

internal class BookingDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child, so the bound views
     * are live as soon as construction ends.
     */
    private val binding: CtReceiptDetailsBinding = CtReceiptDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Copies the id as plain text, using the copied-message string as the clip label, then shows
     * that same string as a toast; if no clipboard service is returned, neither happens.
     */
    private fun onBookingReferenceIconClicked(bookingId: String) {
        ContextCompat.getSystemService(context, ClipboardManager::class.java)?.let {
            val msgId = R.string.Booking_Ref_Copied
            it.setPrimaryClip(ClipData.newPlainText(context.getString(msgId), bookingId))
            Toast.makeText(context.applicationContext, msgId, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showBookingReference(booking: Booking) {
        // The whole id field is the tap target, and the listener captures the id from the booking
        // passed to this bind call.
        binding.bookingIdField.run {
            text = booking.id
            setOnClickListener { onBookingReferenceIconClicked(booking.id) }
        }
    }

    private fun showBookingStatus(booking: Booking) {
        val status = booking.status.toBookingStatus()
        // An UNKNOWN status leaves the status text and its header as they are, keeping the
        // layout's own visibility.
        if (status != BookingStatus.UNKNOWN) {
            // Only the first member of the returned pair is used here, as a string resource id.
            val statusResources = BookingHelper.getStatusResources(status)
            binding.txtBookingStatus.run {
                text = context.getString(statusResources.first)
                visibility = View.VISIBLE
            }
            binding.txtBookingStatusHeader.run {
                visibility = View.VISIBLE
            }
        }
    }

    private fun showInsuranceInformation(booking: Booking) {
        // An id that is not a valid string resource shows as empty text
        binding.receiptInsuranceIncluded.text = booking.insuranceDetails.insuranceId?.let {
            // A null insuranceId sets the text to null. A non-numeric id fails in toInt and an
            // unknown id fails in getString, and runCatching turns both into "".
            runCatching { context.getString(it.toInt()) }.getOrElse { "" }
        }
    }

    private fun showLocationsAndTime(booking: Booking) {
        binding.receiptPickuplocation.text = booking.locationInfo.pickupLocation
        binding.receiptDropoffLocation.text = booking.locationInfo.dropOffLocation
        // Zero counts as an unset time, so if either timestamp is 0 neither date text is written,
        // and both keep their previous values.
        if (booking.locationInfo.pickupDateTime != 0L && booking.locationInfo.dropOffDateTime != 0L) {
            binding.receiptPickupDateTime.text = DateTimeUtils.formatDateTime(booking.locationInfo.pickupDateTime)
            binding.receiptDropoffDateTime.text = DateTimeUtils.formatDateTime(booking.locationInfo.dropOffDateTime)
        }
    }

    private fun showPassengerInformation(booking: Booking) {
        binding.receiptUserName.text =
            context.getString(R.string.driver_name, booking.userDetails.userName, booking.userDetails.userSurname)
        binding.receiptUserEmail.text = booking.userDetails.userEmail
        booking.userDetails.userPhone?.let {
            // A null or blank phone leaves the field untouched; otherwise the number goes through
            // addSinglePlusSignPrefix before display.
            if (it.isNotBlank()) binding.receiptUserPhone.text = it.addSinglePlusSignPrefix()
        }
    }

    private fun showVehicleInformation(booking: Booking) {
        binding.viewCarBlockReceipt.setVehicleDetails(booking)
    }

    /**
     * Called by the fragment each time its booking changes; the steps are independent, and each
     * call overwrites every field it reaches.
     */
    fun bind(booking: Booking) {
        showLocationsAndTime(booking)
        showPassengerInformation(booking)
        showInsuranceInformation(booking)
        showVehicleInformation(booking)
        showBookingReference(booking)
        showBookingStatus(booking)
    }
}
