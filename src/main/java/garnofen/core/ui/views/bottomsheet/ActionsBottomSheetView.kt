/*
 * Content view for an actions bottom sheet: a title, a subtitle, an icon, and primary and
 * secondary buttons. Callers fill it through setter-style methods after construction. The click
 * methods only forward to the callbacks they are given, so a host such as
 * ActionsBottomSheetDialogFactory has to wire in dismissal itself.
 */
package garnofen.core.ui.views.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import garnofen.core.databinding.ActionsBottomsheetDialogBinding
import garnofen.core.ui.helpers.load

class ActionsBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ActionsBottomsheetDialogBinding =
        ActionsBottomsheetDialogBinding.inflate(LayoutInflater.from(context), this, true)

    fun title(text: String) {
        binding.titleTv.text = text
    }

    fun subtitle(text: String) {
        binding.subTitleTv.text = text
    }

    /**
     * Loads the icon from a URL through the shared load helper, unlike the overload below, which
     * takes a local drawable.
     */
    fun icon(url: String) {
        binding.iconIv.load(context, url)
    }

    fun icon(@DrawableRes drawableResId: Int) {
        binding.iconIv.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }

    /**
     * Each call replaces any earlier listener on the button.
     */
    fun onCtaClicked(callback: () -> Unit) {
        binding.ctaBtn.setOnClickListener { callback() }
    }

    fun onSecondaryCtaClicked(callback: () -> Unit) {
        binding.secondaryCtaBtn.setOnClickListener { callback() }
    }

    fun showSecondaryCta(show: Boolean) {
        binding.secondaryCtaBtn.visibility = if (show) View.VISIBLE else View.GONE
    }
}
