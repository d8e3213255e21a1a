/*
 * Chip that shows a loyalty icon and redeem value on a car block. In init it reads a theme enum
 * and a size enum from the view's attributes. The theme picks the dark or light icon and the size
 * sets the vertical padding. setupLoyaltyInCarBlock applies that padding, loads the icon, sets the
 * value text, and adds a help sheet on click when help text exists.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.widget.TextViewCompat

import garnofen.core.R
import garnofen.core.databinding.CtResultsLoyaltyChipBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.vehicle.models.CarBlockDataLoyalty
import garnofen.core.utils.ThemeUtil

@SuppressLint("CustomViewStyleable")
class ResultsLoyaltyChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtResultsLoyaltyChipBinding = CtResultsLoyaltyChipBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the CTLoyaltyTheme enum value read in init. Only the value 1 selects the dark mode
     * icon.
     */
    private var themeId: Int? = 0
    /**
     * The quarter_spacing start value is replaced in init by getChipSize.
     */
    private var imageTopBottomPadding: Int = resources.getDimension(R.dimen.quarter_spacing).toInt()

    init {
        themeId = ThemeUtil.getAttributeEnumValue(context, attrs, defStyleAttr, R.styleable.CTLoyaltyTheme, R.styleable.CTLoyaltyTheme_CTLoyaltyTheme)
        imageTopBottomPadding = getChipSize(context, attrs, defStyleAttr)
    }

    private fun getChipSize(context: Context, attrs: AttributeSet?, defStyleAttr: Int): Int {
        val size = ThemeUtil.getAttributeEnumValue(context, attrs, defStyleAttr, R.styleable.ctLoyaltyChipSize, R.styleable.ctLoyaltyChipSize_ctLoyaltyChipSize)
        // Size 1 gives half_spacing and any other value gives quarter_spacing, so an unset
        // attribute gets the smaller padding.
        return if (size == 1) resources.getDimension(R.dimen.half_spacing).toInt() else resources.getDimension(R.dimen.quarter_spacing).toInt()
    }

    fun setupLoyaltyInCarBlock(carBlockDataLoyalty: CarBlockDataLoyalty, displayHelpIcon: Boolean = false) {
        // Horizontal padding is always half_spacing, whatever the chip size.
        val leftAndRightPadding = resources.getDimension(R.dimen.half_spacing).toInt()
        binding.loyaltyChipView.setPadding(
            leftAndRightPadding,
            imageTopBottomPadding,
            leftAndRightPadding,
            imageTopBottomPadding
        )
        val iconUri = if (themeId == 1) carBlockDataLoyalty.darkModeIcon else carBlockDataLoyalty.lightModeIcon
        // Ask for a PNG rendition when the icon URL does not already point to one
        val formattedIconUri = if (iconUri.endsWith("png") || iconUri.isEmpty())
            iconUri
        else
            "${iconUri.trim()}?fm=png"
        binding.loyaltyChipIv.load(
            context = context,
            url = formattedIconUri
        )
        binding.loyaltyChipEarningUnitTv.text = carBlockDataLoyalty.redeemValue

        val helpText = carBlockDataLoyalty.helpTextWithPoints
        // When displayHelpIcon is true, the info drawable is put at the end of the value text.
        // When it is false, the compound drawables are left as they are.
        if(displayHelpIcon) TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.loyaltyChipEarningUnitTv, 0, 0, R.drawable.ct_info_loyalty_primary, 0)
        // A click listener that opens the help sheet is set only when the help text is non-empty.
        if (helpText.isNotEmpty()) {
            binding.loyaltyChipView.setOnClickListener {
                LoyaltyHelpDialog.show(context, helpText)
            }
        }
    }
}
