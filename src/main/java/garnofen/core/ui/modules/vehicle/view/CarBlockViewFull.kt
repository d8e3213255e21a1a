/*
 * Draws one car row from precomputed CarBlockData. It copies each text into the inflated layout,
 * loads the car image, and passes the supplier logo and rating to SupplierRatingView. The
 * special-offer and loyalty sections are hidden when their data is absent.
 */
package garnofen.core.ui.modules.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import garnofen.core.databinding.CtCarBlockConstraintBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.Languages

/**
 * A car row: image, model and category, features, pick-up type, supplier rating, offers and price.
 */
class CarBlockViewFull @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtCarBlockConstraintBinding.inflate(LayoutInflater.from(context), this, true)

    fun initCarBlockWithData(data: CarBlockData?, languages: Languages) {
        // Null data leaves the row as it was, including any content from an earlier bind.
        if (data == null) return
        with(binding) {
            vehicleTitle.text = data.vehicleTitle
            vehicleSubtitle.text = data.vehicleSubtitle
            vehicleImage.load(data.vehicleImage)
            seatsText.text = data.seatsText
            transmissionText.text = data.transmissionText
            fuelPolicyText.text = data.fuelPolicyText
            // A blank fuel-policy text hides the field instead of leaving an empty gap.
            fuelPolicyText.isVisible = data.fuelPolicyText.isNotBlank()
            pickupType.text = data.pickupType
            priceTitle.text = data.priceTitle
            priceSubtitle.text = data.priceSubtitle
            supplierRatingView.bind(data.supplierLogo, data.supplierRating)
            specialOfferChip.text = data.specialOffer
            // The chip text is set even when null, but the whole wrapper hides when the offer is
            // null or blank.
            specialOfferWrapper.isVisible = !data.specialOffer.isNullOrBlank()
            // Visibility follows the loyalty data. The chip itself is only set up when loyalty
            // exists, so a hidden container may still hold earlier content.
            resultsLoyaltyChipViewContainer.isVisible = data.loyalty != null
            data.loyalty?.let { resultsLoyaltyChipView.setupLoyaltyInCarBlock(it) }
        }
    }
}
