/*
 * Free cancellation banner. It fills a localised HTML message with a number and shows it as styled
 * text. bind chooses the number, and a fallback of 48 is used when the given value is not
 * positive.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.text.HtmlCompat

import garnofen.core.R
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.databinding.CtCarBlockFreeCancellationBannerBinding

class ResultsFreeCancellationStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtCarBlockFreeCancellationBannerBinding =
        CtCarBlockFreeCancellationBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun getStyled(id: Int, xParam: String): Spanned {
        val string = context.getString(id)
        // The "${x}" placeholder is replaced before HTML parsing, so markup inside the inserted
        // value would also be parsed as HTML.
        return HtmlCompat.fromHtml(string.replace("\${x}", xParam), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun styledText(value: Int): Spanned =
        getStyled(R.string.Priority_Messaging_Native_Details, value.toLocalisedString()) ?: SpannedString.valueOf("")

    fun bind(value: Int) {
        // Only positive values are shown as given. For example, bind(0) or bind(-5) renders the
        // message with 48, and bind(24) renders it with 24.
        binding.freeCancellationText.text = if (value > 0) styledText(value) else styledText(48)
    }
}
