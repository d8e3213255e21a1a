package garnofen.core.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.Editable
import android.text.SpannedString
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.text.htmlEncode
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import garnofen.core.R
import garnofen.core.utils.extensions.replacePlaceholders
import com.google.android.material.textfield.TextInputLayout

/**
 * Gives a safe Double value from a nullable Double
 */
internal fun Double?.safeDouble(): Double = this ?: 0.toDouble()

/**
 * Gives a safe Int value from a nullable Int (Integer)
 */
internal fun Int?.safeInt(): Int = this ?: 0

/**
 * Gives a safe Double value from a nullable String.
 */
internal fun String?.safeDouble(): Double = if (this != null) {
    // A comma becomes a decimal point, so "1,5" gives 1.5. Text with both separators, such as
    // "1,234.5", does not parse and gives 0.0.
    replace(",", ".").toDoubleOrNull().safeDouble()
} else {
    0.0
}

/**
 * Gives a safe Int value from a String.
 */
internal fun String.safeInt(): Int = this.toIntOrNull().safeInt()

/**
 * Gives an inverted Double value
 */
internal fun Double.toPositive(): Double = this * -1

/**
 * Gives the Hexadecimal representation of an Integer
 */
internal fun Int.toHex(): String = Integer.toHexString(this)

/**
 * This exhaustive extension function forces that when-branch to handle all possibilities of enum types.
 * This makes use of all the future when-branch when any new enum type is introduced.
 *
 * Example,
 * if (x) {
 *      SOME_ENUM
 * } else {
 *      NEW_ENUM? <- NEW ADDITION Use types to modify changes
 * }.getExhaustive()
 *
 */
internal fun <T> T.getExhaustive(): T = this

/**
 * This function enables us to update the UX when a user begins typing in a field.
 */
internal fun TextInputLayout.disableErrorOnTextChanged() {
    editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Not Implemented
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This runs on every change, including programmatic ones, so setting text also clears
            // an error shown earlier.
            hideErrorDrawable()
        }

        override fun afterTextChanged(s: Editable?) {
            // Not Implemented
        }
    })
}

/**
 * Enables a red error icon on an [TextInputLayout.editText]
 */
internal fun TextInputLayout.showErrorMessageWithDrawable(errorMessage: String) {
    error = errorMessage
    isErrorEnabled = true
    // The error icon replaces all compound drawables, and hideErrorDrawable clears all four sides,
    // not only the end one.
    editText?.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ct_error,
        0
    )
}

/**
 * Clears the error message and icon on an [TextInputLayout.editText]
 */
internal fun TextInputLayout.hideErrorDrawable() {
    error = null
    isErrorEnabled = false
    editText?.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        0,
        0
    )
}

/**
 * Function for resolve a theme attribute of color.
 * @param attrColor color attribute identifier.
 * @param typedValue TypedValue object to store the resolved values.
 * @param resolveRefs boolean flag if true indicates that the system should resolve reference.
 * @return color argb value.
 */
@ColorInt
internal fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(
        attrColor,
        typedValue,
        resolveRefs
    )
    // If the attribute is not in the theme, the Boolean result is ignored and data keeps whatever
    // the TypedValue held, which is 0 for a new one.
    return typedValue.data
}

/**
 * Checks if the network is connected.
 */
@Suppress("Deprecation")
internal fun Context.isConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
    return activeNetwork?.isConnected == true
}

@Deprecated("", ReplaceWith("String.capitalized(locale: Locale = Locale.getDefault())"))
internal fun String.capitalize(): String {
    return if (this.isNotEmpty()) {
        // Only the first character changes. Char.uppercase returns a String, which can be longer
        // than one character.
        this[0].uppercase() + this.substring(1)
    } else {
        this
    }
}

/**
 * Formats a string resource converted to HTML, HTML-encoding any String arguments.
 */
internal fun Resources.escapeHtmlTags(@StringRes id: Int, vararg args: Any?): String {
    return String.format(
        HtmlCompat.toHtml(SpannedString(getText(id)), HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE),
        *args.map {
            (it as? String)?.htmlEncode() ?: it
        }.toTypedArray()
    )
}

internal fun Resources.escapeHtmlTagsAndReplace(
    @StringRes id: Int,
    valueX: String,
    args: Array<Any?>,
    valueY: String? = null
): String {
    val keyValueMap = mutableMapOf<String, String>().apply {
        put("\${x}", valueX)
        // The ${y} key is added only when valueY is non-null.
        valueY?.let {
            put("\${y}", valueY)
        }
    }
    // Placeholders are replaced after formatting and encoding, so valueX and valueY go in exactly
    // as passed.
    return escapeHtmlTags(id, *args).replacePlaceholders(keyValueMap)
}

internal fun FragmentActivity.onBackPressedHandler(
    lifecycleOwner: LifecycleOwner,
    callback: () -> Unit
) {
    // The callback is tied to lifecycleOwner: it receives back presses only while started and is
    // removed when destroyed.
    onBackPressedDispatcher.addCallback(lifecycleOwner) {
        callback.invoke()
    }
}

/**
 * [TextInputLayout] view scroll to top by using its [TextInputLayout.editText] View.
 * [NestedScrollView.getDrawingRect] and [getGlobalVisibleRect] val are used to handle the
 * bounds of the outer and inner views (rects).
 *
 * @param scrollView the scrolling [NestedScrollView] used for scrolling to the target [TextInputLayout.getEditText].
 */
internal fun TextInputLayout.scrollToEditText(scrollView: NestedScrollView) {
    val drawingLocation = Rect()
    val globalEditTextLocation = Rect()
    scrollView.getDrawingRect(drawingLocation)
    editText?.run {
        this@scrollToEditText.getGlobalVisibleRect(globalEditTextLocation)
        if (!drawingLocation.contains(globalEditTextLocation)) {
            // The EditText's top is converted into the scroll view's content coordinates.
            val offsetInScrollView = Rect()
            scrollView.offsetDescendantRectToMyCoords(this, offsetInScrollView)
            scrollView.smoothScrollTo(0, offsetInScrollView.top)
        }
    }
}

internal fun View.flipVisibility(): Boolean {
    // INVISIBLE counts as shown and becomes GONE. The result is true only when the view ends up
    // VISIBLE.
    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
    return visibility == View.VISIBLE
}

/**
 * On every back stack change, only the topmost fragment that has a view stays important for
 * accessibility; the views of the other fragments are hidden from it.
 */
internal fun FragmentManager.setupForAccessibility() {
    addOnBackStackChangedListener {
        // Nothing changes if no fragment currently has a view. Fragments
        // without a view are left untouched.
        fragments
            .lastOrNull { it.view != null }
            ?.also { activeFragment ->
                fragments.forEach {
                    val view = it.view ?: return@forEach
                    view.importantForAccessibility = if (it == activeFragment)
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    else
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
            }
    }
}
