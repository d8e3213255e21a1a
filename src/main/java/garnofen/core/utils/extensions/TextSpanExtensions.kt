package garnofen.core.utils.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import java.util.Locale

/** The text with the first occurrence of [section] in bold (unchanged when it does not occur). */
fun String.boldSection(section: String): Spannable = spanSection(section, StyleSpan(Typeface.BOLD))

/** The text with the first occurrence of [section] underlined (unchanged when it does not occur). */
fun String.underlinedSection(section: String): Spannable = spanSection(section, UnderlineSpan())

private fun String.spanSection(section: String, span: Any): Spannable {
    val spannable = SpannableString(this)
    val start = indexOf(section)
    if (section.isNotEmpty() && start >= 0) {
        spannable.setSpan(span, start, start + section.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** Every word with a capital first letter and the rest in lower case, e.g. "MAIN STREET 1" gives "Main Street 1". */
fun String.capitalizeWords(locale: Locale = Locale.getDefault()): String =
    split(" ").joinToString(" ") { word -> word.lowercase(locale).replaceFirstChar { it.titlecase(locale) } }

/** A decimal number written with a comma as a decimal point, e.g. "4,5" gives "4.5". */
fun String.removeCommaFromDecimalNumber(): String = replace(",", ".")
