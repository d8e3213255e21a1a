/*
 * Shows a supplier's rating card inside a frame layout. A single call to bind fills the inflated
 * layout's text views, logo and ratings list from one rating data object, with a private helper
 * for each field. Nothing is kept between calls, so binding again overwrites every view.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.databinding.CtRatingsViewBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData
import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleRatingsAdapter

class VehicleSupplierRatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Attaching to the root adds the layout as this view's child at construction, so its views
     * already exist when bind runs.
     */
    private val binding: CtRatingsViewBinding =
        CtRatingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each branch is checked in order: below 6.0 is average, 6.0 up to just under 7.0 is good, and
     * 7.0 or more is excellent; for example, 6.5 gives good.
     */
    private fun ratingText(rating: Double): String =
        when {
            rating < 6.0 -> context.getString(R.string.supplier_average)
            rating < 7.0 -> context.getString(R.string.supplier_good)
            else -> context.getString(R.string.supplier_excellent)
        }

    private fun showCustomerRatings(value: Int) {
        // The "%@" marker is swapped by plain text replacement, not by format arguments.
        binding.supplierScoreReviews.text = context.getString(R.string.customer_ratings)
            .replace("%@", value.toLocalisedString())
    }

    private fun showOverallRating(value: Double) {
        binding.supplierRatingTv.text = SpannableStringBuilder().apply {
            append(ratingText(value))
            append(" ")
            val span = StyleSpan(Typeface.BOLD)
            // The start is taken after the label and its space, so the bold span covers the score
            // and the out-of-ten text but leaves the label regular.
            val start = this.length
            append(UnitsConverter.formatRating(value))
            append(" ")
            append(context.getString(R.string.rating_max_value_template, 10.toLocalisedString()))
            setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
    }

    private fun showSupplierLogo(url: String) {
        ImageWrapper.loadSupplierLogo(binding.supplierLogoRating, url)
    }

    private fun showWaitingTime(waitingTime: Int) {
        val waitingSupplierTxt = context.getString(R.string.supplier_waiting)
        val minsTxt = context.getString(R.string.mins_placeholder)
        binding.waitingTimeTv.text =
            String.format("%s: %s %s", waitingSupplierTxt, waitingTime.toLocalisedString(), minsTxt)
    }

    fun bind(uiData: VehicleRatingUiData) {
        showOverallRating(uiData.overallReview)
        showSupplierLogo(uiData.supplierLogo)
        showCustomerRatings(uiData.totalReviews)
        // A fresh adapter is set on every bind, replacing the previous list contents.
        binding.ratingsRecyclerView.adapter = VehicleRatingsAdapter(uiData.ratings)
        showWaitingTime(uiData.waitingTime)
    }
}
