/*
 * Extension helpers that reshape strings for display and transport: spans for links and
 * underlines, HTML, URL query and Base64 encoding, e-mail extraction, locale number formatting,
 * and cleanup of digits, repeated characters, placeholders and plus prefixes. The functions are
 * stateless and independent; the encoders return null rather than throw.
 */
package garnofen.core.utils.extensions

import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Base64

import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat

import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

import kotlin.text.Charsets

/**
 * A null receiver yields an empty string; "a1-b2" gives "12".
 */
fun String?.filterDigits(): String = this?.filter { it.isDigit() }.orEmpty()

fun String.setUpLink(linkText: String, @ColorInt linkColor: Int, isBold: Boolean = false): Spannable {
    val s = SpannableString(this)
    // Only the first occurrence of linkText is coloured, and made bold when isBold is set.
    val startIndexOfLink = indexOf(linkText)
    val endIndexOfLink = startIndexOfLink + linkText.length
    s.setSpan(ForegroundColorSpan(linkColor), startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (isBold) s.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return s
}

// Converts to HTML with consecutive paragraph lines (option 0)
fun CharSequence.escapeHtmlTags(): String = HtmlCompat.toHtml(SpannedString(this), 0)

fun StringBuilder.addCommaIfNotBlank() {
    // Adds the separator only after existing non-blank content, so the first item gets none: "red"
    // becomes "red, ".
    if (this.toString().isNotBlank()) {
        this.append(", ")
    }
}

fun String.capitalized(locale: Locale = Locale.getDefault()): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }

fun String.withUnderline(): Spannable {
    val spannableString = SpannableString(this)
    spannableString.setSpan(UnderlineSpan(), 0, this.length, 0)
    return spannableString
}

fun String.addURLParams(params: Map<String, String>): String {
    // An empty map returns the string unparsed; otherwise appendQueryParameter encodes each key
    // and value, keeping any existing query.
    if (params.isEmpty()) return this
    val builder = Uri.parse(this).buildUpon()
    params.forEach { query ->
        val (key, value) = query
        builder.appendQueryParameter(key, value)
    }
    return builder.build().toString()
}

fun String.toEncodedUrlOrNull(): String? = try {
    URLEncoder.encode(this, Charsets.UTF_8.toString())
} catch (encodingException: Exception) {
    null
}

fun String.toBase64OrNull(): String? = try {
    val bytes = toByteArray(Charset.forName("UTF-8"))
    // Base64.DEFAULT wraps long output and ends it with a newline.
    Base64.encodeToString(bytes, Base64.DEFAULT)
} catch (base64EncodingException: Exception) {
    null
}

fun String.emailAddressesInString(): List<String> {
    val emailPattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"
    val emailAddresses = mutableListOf<String>()
    val pattern = Pattern.compile(emailPattern)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        emailAddresses.add(matcher.group())
    }
    return emailAddresses
}

fun String.formatNumberDecimal(displayLanguage: String, country: String): String {
    // Input that is not a whole Int, such as "12.5", gives an empty string; "1234567" with "en"
    // and "US" gives "1,234,567".
    val intValue = this.toIntOrNull()
    return intValue?.let { NumberFormat.getNumberInstance(Locale.Builder().setLanguage(displayLanguage).setRegion(country).build()).format(it) }
        .orEmpty()
}

fun String?.removeRepeatedCharIfPresent(char: Char): String? {
    var result = this
    val repetitions = this?.count { it == char }
    // Drops only the first occurrence, and only when the char appears more than once: "a--b" with
    // '-' gives "a-b".
    repetitions?.let { if (it > 1) result = this?.replaceFirst(char.toString(), "") }
    return result
}

fun String.replacePlaceholders(params: Map<String, String>): String {
    var result = this
    // Replacements run in map order, so a later key can rewrite text inserted by an earlier value.
    params.forEach { entry ->
        result = result.replace(oldValue = entry.key, newValue = entry.value)
    }
    return result
}

fun String.replaceStringRange(numberOfCharsToBeReplaced: Int, replacingString: String): String? =
    if (length > numberOfCharsToBeReplaced) {
        replaceRange(0, numberOfCharsToBeReplaced, replacingString).toString()
    } else {
        null
    }

fun String.addSinglePlusSignPrefix(): String {
    val duplicatedPlusPattern = "^\\+{2,}.*".toRegex()
    var result = trim()
    // After trimming, two or more leading pluses collapse every run of pluses to one ("++49++1"
    // becomes "+49+1"); a single leading plus is kept, otherwise one is prepended ("49" becomes
    // "+49").
    result = result
        .takeIf { it.matches(duplicatedPlusPattern) }
        ?.replace("\\++".toRegex(), "+") ?: result.takeIf { it.startsWith("+") } ?: "+$result"
    return result
}
