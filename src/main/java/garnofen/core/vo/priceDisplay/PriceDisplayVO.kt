package garnofen.core.vo.priceDisplay

import android.content.Context
import android.text.SpannedString
import garnofen.core.utils.Languages

/**
 * How a car's price is shown: the styled price line and the line under it.
 */
interface PriceDisplayVO {

    fun spannedPriceDisplay(context: Context, strikeColor: Int): SpannedString

    fun subTitle(languages: Languages): String
}
