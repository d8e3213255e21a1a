/*
 * Draws an extra's minus, count and plus controls. Bounds come from the equipment code (max) and
 * whether the extra is in the rate (min). Each allowed click changes the extra's quantity in
 * place, tags the step, refreshes the buttons and then tells the callback.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.data.internal.Extra
import garnofen.core.databinding.CtExtrasIncrementDecrementLayoutBinding
import garnofen.core.utils.tagging.Tagging

/**
 * The -/count/+ counter of an extra: it keeps the quantity between the extra's bounds, writes it
 * to the extra and reports each step.
 */
class ExtrasIncrementDecrementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the buttons exist before bindView
     * is called.
     */
    private val binding = CtExtrasIncrementDecrementLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Can be called again for a reused view: each call replaces both click listeners, so none
     * stays bound to an earlier extra.
     */
    fun bindView(extra: Extra, tagging: Tagging, cb: ExtrasIncrementDecrementViewCallback) {
        // Example: code NVS gives max 1, and an extra included in the rate gives min 1, so its
        // counter sits at 1 with both buttons disabled.
        val max = ExtrasEquipmentTypeMapper.maxValue(extra.code)
        val min = ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate)
        binding.countTv.text = extra.quantity.toString()
        updateButtons(extra, min, max)
        binding.addBtn.setOnClickListener {
            // Checks the bound again, so a click cannot push the quantity past max even if the
            // button was still enabled.
            if (extra.quantity < max) {
                extra.quantity++
                tagging.tagScreen("extras", "add ${extra.code}")
                updateButtons(extra, min, max)
                cb.onIncrement()
            }
        }
        binding.removeBtn.setOnClickListener {
            if (extra.quantity > min) {
                extra.quantity--
                tagging.tagScreen("extras", "remove ${extra.code}")
                updateButtons(extra, min, max)
                cb.onDecrement()
            }
        }
    }

    /**
     * Example: max 4 and quantity 4 disable add and dim it to 0.4; quantity 0 with min 0 does the
     * same to remove.
     */
    private fun updateButtons(extra: Extra, min: Int, max: Int) {
        binding.addBtn.isEnabled = extra.quantity < max
        binding.addBtn.alpha = if (extra.quantity < max) 1f else DISABLED_ALPHA
        binding.removeBtn.isEnabled = extra.quantity > min
        binding.removeBtn.alpha = if (extra.quantity > min) 1f else DISABLED_ALPHA
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
