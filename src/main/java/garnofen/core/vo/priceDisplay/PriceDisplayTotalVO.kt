/*
 * Builds the total-price text and subtitle for a rental. When a discount applies, the old total is
 * struck through, recoloured and enlarged. A space and then the bold new total follow it.
 * Otherwise the text is just totalPrice. subTitle chooses between voucher wording for custom cash
 * treatment and price wording, and each offers a single-day or multi-day template.
 */
package garnofen.core.vo.priceDisplay

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import garnofen.core.R
import garnofen.core.utils.Languages

internal class PriceDisplayTotalVO(
    private val totalPrice: String,
    private val localisedTotalPriceBeforeDiscount: String,
    private val hasDiscount: Boolean,
    private val duration: Int,
    private val isCustomCashTreatment: Boolean
) : PriceDisplayVO {

    /**
     * A duration of 3 replaces ${x} with "3", matching the placeholder case-insensitively. A
     * duration of 1, 0 or less uses the single total-price string.
     */
    private fun resolveTotalPriceText(languages: Languages): String =
        if (duration > 1) languages.get(R.string.Price_for_days).replace("\${x}", duration.toString(), true) else languages.get(R.string.vehicle_total_price)

    /**
     * This follows the same rule as the total-price text: the plural voucher template only applies
     * when the duration is above 1.
     */
    private fun resolveCashPriceText(languages: Languages): String =
        if (duration > 1) languages.get(R.string.voucher_for_days).replace("\${x}", duration.toString(), true) else languages.get(R.string.voucher_for_day)

    override fun spannedPriceDisplay(context: Context, strikeColor: Int): SpannedString {
        val builder = SpannableStringBuilder()
        if (hasDiscount) {
            with(builder) {
                setSpan(StrikethroughSpan(), length, append(localisedTotalPriceBeforeDiscount).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(strikeColor), length - localisedTotalPriceBeforeDiscount.length, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ")
                // The size span is set after the space is appended, but its range still ends at
                // the old price's length, so the space keeps the default size.
                setSpan(
                    AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.general_font_size_large)),
                    0,
                    localisedTotalPriceBeforeDiscount.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // The bold span runs from just after the space to the end of the new price. For
                // example, with an old price of "€150" and a new price of "€120", the strike
                // covers 0 to 4, the space sits at 4 and the bold covers 5 to 9.
                setSpan(StyleSpan(Typeface.BOLD), length, append(totalPrice).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } else {
            builder.append(totalPrice)
        }

        return SpannedString(builder)
    }

    /**
     * The cash-treatment flag decides the wording, and the duration then decides singular or
     * plural.
     */
    override fun subTitle(languages: Languages): String {
        return if (isCustomCashTreatment) resolveCashPriceText(languages) else resolveTotalPriceText(languages)
    }
}
