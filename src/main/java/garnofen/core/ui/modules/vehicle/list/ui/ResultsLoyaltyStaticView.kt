/*
 * Binds the loyalty banner. The layout is inflated once into this frame, and bind sets the
 * greeting and the member's account text from a Loyalty object.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.databinding.CtLoyaltyBannerBinding

/**
 * The loyalty banner of the results list: a greeting and the member's programme.
 */
class ResultsLoyaltyStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtLoyaltyBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(loyalty: Loyalty) {
        // The greeting comes from Android string resources rather than Languages, so it follows
        // the device locale.
        binding.loyaltyGreeting.text = context.getString(R.string.Loyalty_Banner_Greeting)
        // The account line shows whatever label the Loyalty object returns.
        binding.loyaltyAccountDetails.text = loyalty.fieldLabel()
    }
}
