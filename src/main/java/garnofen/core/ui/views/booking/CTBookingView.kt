/*
 * Shows one booking on a card: pickup location, date range, supplier logo and a status badge.
 * bindUiData fills the texts, then updateStatus recolours them and styles the badge. The
 * interactive flag shows or hides the kebab menu and sets whether the root takes focus and clicks.
 * Setting a click listener also makes an Android view clickable, so when onCardClickListener and
 * bindUiData are both called, the later call decides whether the card is clickable.
 */
package garnofen.core.ui.views.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import garnofen.core.R
import garnofen.core.databinding.CtBookingsViewBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.helpers.loadSupplierLogo
import garnofen.core.ui.modules.bookings.helpers.BookingHelper
import garnofen.core.ui.modules.bookings.helpers.BookingStatus
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.extensions.showDrawableStart

class CTBookingView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Inflated straight into this frame, so the card's children are reached through the binding.
     */
    private val binding: CtBookingsViewBinding =
        CtBookingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills the parent's width and wraps its content height; a parent that adds the view with its
     * own layout params replaces these.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bindUiData(uiData: LandingBookingUiData, isInteractiveCard: Boolean = false) {
        with(binding) {
            txtPickUpLocation.text = uiData.pickUpLocation
            // Both ends are formatted by DateTimeUtils.formatDate and joined as "start - end".
            txtDateTime.text =
                String.format(
                    "%s - %s",
                    DateTimeUtils.formatDate(uiData.pickUpDateTime),
                    DateTimeUtils.formatDate(uiData.dropOffDateTime)
                )

            // Runs after the texts are set because it recolours the location and date text and
            // fills the badge.
            updateStatus(uiData.status)
            imgSupplier.loadSupplierLogo(ImageWrapper.addExtrasParamsToSupplierLogoUrl(uiData.supplierLogoUrl))

            // Non-interactive cards hide the menu icon and drop focus and clicks from the root.
            imgKebabMenu.visibility = if (isInteractiveCard) View.VISIBLE else View.GONE
            root.isFocusable = isInteractiveCard
            root.isClickable = isInteractiveCard
        }
    }

    /**
     * The callback gets the data passed here, not whatever bindUiData last received, so the two
     * must be given the same booking.
     */
    fun onCardClickListener(data: LandingBookingUiData, callback: ((LandingBookingUiData) -> Unit)?) {
        binding.root.setOnClickListener {
            callback?.invoke(data)
        }
    }

    private fun getTextColorBasedOnStatus(isConfirmed: Boolean): Int{
        return if(isConfirmed)
            ContextCompat.getColor(context, R.color.ct_black)
        else ContextCompat.getColor(context, R.color.ct_grey_placeholder)
    }

    /**
     * Confirmed and failed-payment bookings keep black location and date text; every other status
     * turns them grey.
     */
    private fun updateStatus(bookingStatus: BookingStatus) {
        val textColor = getTextColorBasedOnStatus(
            isConfirmed =  bookingStatus in listOf(BookingStatus.CONFIRMED, BookingStatus.FAILED_PAYMENT)
        )
        with(binding) {
            txtPickUpLocation.setTextColor(textColor)
            txtDateTime.setTextColor(textColor)
            with(txtStatus) {
                // INVISIBLE rather than GONE keeps the badge's space, so the card layout does not
                // shift for unknown statuses.
                visibility =
                    if (bookingStatus == BookingStatus.UNKNOWN) View.INVISIBLE else View.VISIBLE

                // Resources are still looked up and applied for UNKNOWN even though the badge is
                // hidden.
                val (statusNameResId, statusImgResId) = BookingHelper.getStatusResources(bookingStatus)
                text = context.getString(statusNameResId)


                // Badge style: positive for confirmed, warning for failed payment, and active for
                // every other status, UNKNOWN included.
                when (bookingStatus) {
                    BookingStatus.CONFIRMED -> {
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.ct_notification_positive_rounded_shape
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.ct_notification_positive_on_surface
                            )
                        )
                    }

                    BookingStatus.FAILED_PAYMENT -> {
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.ct_notification_warning_rounded_shape
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.ct_notification_warning_on_surface
                            )
                        )
                    }

                    else -> {
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.ct_notification_active_rounded_shape
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.ct_notification_active_on_surface
                            )
                        )
                    }
                }

                // Puts the status icon from BookingHelper at the start of the badge text.
                showDrawableStart(statusImgResId)
            }
        }
    }
}
