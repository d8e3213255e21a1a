/*
 * Draws one review score as text and as a bar. The inflated layout supplies the title, value and
 * progress views that bind fills.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.databinding.CtSupplierRatingsItemBinding
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating

/**
 * One review score: its title, value and a bar out of 10.
 */
class VehicleRatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtSupplierRatingsItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(rating: VehicleRating) {
        binding.title.text = rating.title
        // The "%.1f" pattern uses the default locale, so 8.4 may show as "8,4".
        binding.value.text = String.format("%.1f", rating.value)
        binding.progressIndicator.max = MAX
        // Scales a score out of 10 onto MAX. For example, 8.4 becomes 84 and 7.25 truncates to 72.
        // The ProgressBar clamps values outside 0..MAX.
        binding.progressIndicator.progress = (rating.value * MAX / 10).toInt()
    }

    private companion object {
        const val MAX = 100
    }
}
