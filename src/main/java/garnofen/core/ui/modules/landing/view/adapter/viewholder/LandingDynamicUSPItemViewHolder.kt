/*
 * Binds one dynamic selling point. setUSPContent turns the HTML content into text whose links call
 * back instead of opening, and the icon is tinted when a colour is given. The terms and privacy
 * row uses the same extension for its links.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingDynamicUspItemBinding

/**
 * One selling point: its text (links open through [onUSPLinkClicked]) and its icon in the
 * partner's colour.
 */
internal class LandingDynamicUSPItemViewHolder(
    private val binding: CtLandingDynamicUspItemBinding,
    private val onUSPLinkClicked: ((uspName: String, url: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: String, iconColor: String) {
        binding.dynamicUspItem.setUSPContent(content, onUSPLinkClicked)
        // A blank colour keeps the icon's existing tint. Any other value must be a colour string
        // that Color.parseColor accepts, such as "#RRGGBB".
        if (iconColor.isNotBlank()) {
            ImageViewCompat.setImageTintList(binding.dynamicUspIcon, ColorStateList.valueOf(Color.parseColor(iconColor)))
        }
    }
}

/**
 * Shows [content] (text with `<a href>` links, as DynamicUSPHelper.getContent gives it); a tap on a
 * link hands its text and address to [onUSPLinkClicked].
 */
internal fun TextView.setUSPContent(content: String, onUSPLinkClicked: ((uspName: String, url: String) -> Unit)?) {
    val spannable = SpannableString(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY))
    // Each URLSpan is replaced by a ClickableSpan over the same range. Example: <a
    // href="u">Terms</a> gives the name "Terms" and the url "u".
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val name = spannable.substring(start, end)
        // The original span is removed so that the default URL handling does not also run on a
        // tap.
        spannable.removeSpan(span)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // With no callback, a tap does nothing.
                onUSPLinkClicked?.invoke(name, span.url)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    // Without LinkMovementMethod, taps would not reach the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}
