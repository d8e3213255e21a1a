/*
 * Wraps the call-to-action button so screens set its label and tap handler without touching the
 * inflated layout.
 */
package garnofen.core.ui.views.basic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.databinding.CtCtaViewBinding

/**
 * The full-width call-to-action button at the bottom of a screen.
 */
class CTCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtCtaViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads and writes the button's label directly. No copy of the text is kept in this view.
     */
    var text: CharSequence?
        get() = binding.ctaBtn.text
        set(value) {
            binding.ctaBtn.text = value
        }

    fun onClick(cb: () -> Unit) {
        // Each call replaces the previous handler, so only the last callback passed runs.
        binding.ctaBtn.setOnClickListener { cb() }
    }
}
