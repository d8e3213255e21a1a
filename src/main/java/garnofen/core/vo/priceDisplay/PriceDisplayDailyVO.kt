/*
 * Builds the price text for a per-day display, along with a subtitle. When a discount applies, the
 * pre-discount total comes first: it is struck through, recoloured and enlarged, and a space
 * follows it. The localised total strapline, carrying the current total, is always appended.
 * subTitle fills the per-day template with pricePerDay.
 */
package garnofen.core.vo.priceDisplay

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import garnofen.core.R
import garnofen.core.utils.Languages

internal class PriceDisplayDailyVO(
    private val totalPrice: String,
    private val localisedTotalPriceBeforeDiscount: String,
    private val hasDiscount: Boolean,
    private val pricePerDay: String
) : PriceDisplayVO {

    override fun spannedPriceDisplay(context: Context, strikeColor: Int): SpannedString {
        val builder = SpannableStringBuilder()
        // The template holds a literal ${x} placeholder, and totalPrice replaces it.
        var strapline = context.getString(R.string.Carblock_Total)
            .replace("\${x}", totalPrice)
        if (hasDiscount) {
            with(builder) {
                // Arguments are evaluated in order. The start is read before append runs, which
                // gives 0 on the empty builder, and the end is the length after appending. For
                // example, an old price of "€120" spans 0 to 4.
                setSpan(StrikethroughSpan(), length, append(localisedTotalPriceBeforeDiscount).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // This covers the same range as the strikethrough, recomputed as the current end
                // minus the old price's length.
                setSpan(ForegroundColorSpan(strikeColor), length - localisedTotalPriceBeforeDiscount.length, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // The range starts at 0 because the old price is always the first text in the
                // builder.
                setSpan(
                    AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.general_font_size_large)),
                    0,
                    localisedTotalPriceBeforeDiscount.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(" ")
            }
        }
        builder.append(strapline)
        return SpannedString(builder)
    }

    override fun subTitle(languages: Languages): String {
        return languages.get(R.string.Carblock_PricePerDay).replace("\${x}", pricePerDay)
    }
}
