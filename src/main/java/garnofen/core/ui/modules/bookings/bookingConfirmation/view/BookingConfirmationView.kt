/*
 * Shows the booking receipt: it inflates the receipt layout into itself, fills in the booking id,
 * car details and an email message, and forwards done-button clicks to a callback the caller
 * supplies. setScreenWindow sizes the main receipt area from the display height.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.view

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtReceiptMainBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.toHex

class BookingConfirmationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the receipt layout becomes this view's child.
     */
    private val binding = CtReceiptMainBinding.inflate(LayoutInflater.from(getContext()), this, true)

    fun onDoneClick(clickListener: () -> Unit) {
        binding.receiptDone.setOnClickListener { clickListener() }
    }

    /**
     * Sets the receipt area height to display height minus status bar and button height, e.g. 2000
     * - 60 - 120 = 1820 px; if the platform status bar dimension is not found, the height is left
     * unchanged.
     */
    fun setScreenWindow() {
        val resources = context.resources

        val size = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getSize(size)

        val params = binding.receiptLayout1.layoutParams

        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            params.height = size.y - resources.getDimensionPixelSize(resourceId) - resources.getDimension(R.dimen.button_height).toInt()
            resources.getDimension(R.dimen.half_spacing)
        }
    }

    fun showBookingId(confirmationInfoData: ConfirmationInfoData) {
        binding.receiptBookingId.text = confirmationInfoData.bookingId
    }

    fun showCarDetailsSession(booking: Booking) {
        binding.receiptDetailsView.bind(booking)
    }

    /**
     * Escapes the passenger email for HTML, then replaces the literal ${x} placeholder with the
     * email in bold, coloured with the theme link colour minus its first two hex characters.
     */
    fun showReceiptMessage(sessionData: SessionData) {
        val email = TextUtils.htmlEncode("${sessionData.passenger().email}")
        val text = context.getString(R.string.receipt_email_text)
            .replace("\${x}", "<br /><strong><font color=\"#${ThemeUtil.getTextLinkColor(context).toHex().substring(2)}\">$email</font></strong><br />")
        binding.receiptEmailText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

}
