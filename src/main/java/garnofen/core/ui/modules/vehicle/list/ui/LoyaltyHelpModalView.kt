/*
 * Vertical layout for the loyalty help sheet, padded on all four sides by full_spacing. bind fills
 * in the help text and wires the cancel button to a callback from the caller.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import garnofen.core.R
import garnofen.core.databinding.CtLoyaltyHelpModalBinding

class LoyaltyHelpModalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument binding inflate puts the layout's views straight into this LinearLayout, so
     * no extra wrapper view is added.
     */
    private val binding: CtLoyaltyHelpModalBinding = CtLoyaltyHelpModalBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        context.resources.getDimensionPixelSize(R.dimen.full_spacing).apply {
            setPadding(this, this, this, this)
        }
    }

    /**
     * The callback is invoked on every cancel click, so the caller decides what cancelling does.
     */
    fun bind(text: String, callback: () -> Unit) {
        binding.helpTextTv.text = text
        binding.cancelBtn.setOnClickListener { callback.invoke() }
    }
}
