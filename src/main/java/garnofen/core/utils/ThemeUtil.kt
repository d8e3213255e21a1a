package garnofen.core.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import garnofen.core.R

/**
 * Reads theme attributes and the night mode of a context.
 */
object ThemeUtil {

    /**
     * True when the context's configuration is in night mode (the local night mode included).
     */
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    /**
     * Enum value of [index] in [styleable], read from the view attributes, then the default style
     * attribute, then the theme; 0 when none sets it.
     */
    fun getAttributeEnumValue(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleableRes styleable: IntArray,
        @StyleableRes index: Int
    ): Int {
        val typedArray = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0)
        return try {
            typedArray.getInt(index, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Enum value of [index] in [styleable] set by the style [style]; 0 when the style does not set it.
     */
    fun getAttributeEnumValueFromStyle(
        context: Context,
        @StyleRes style: Int,
        @StyleableRes styleable: IntArray,
        @StyleableRes index: Int
    ): Int {
        val typedArray = context.obtainStyledAttributes(style, styleable)
        return try {
            typedArray.getInt(index, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Style resource the theme attribute [attr] points at; 0 when the theme does not set it.
     */
    @StyleRes
    fun getStyleFromAttribute(theme: Resources.Theme, @AttrRes attr: Int): Int =
        resolveResourceId(theme, attr)

    /**
     * Drawable resource the theme attribute [attr] points at; 0 when the theme does not set it.
     */
    fun getDrawableResFromAttribute(theme: Resources.Theme, @AttrRes attr: Int): Int =
        resolveResourceId(theme, attr)

    /**
     * Colour of the theme attribute [attr].
     */
    @ColorInt
    fun getAttributeColor(context: Context, @AttrRes attr: Int): Int = context.getColorFromAttr(attr)

    /**
     * Colour of links in text (`ctTextLinkColor`).
     */
    @ColorInt
    fun getTextLinkColor(context: Context): Int = getAttributeColor(context, R.attr.ctTextLinkColor)

    /**
     * Colour of secondary actions (the theme's `colorSecondary`).
     */
    @ColorInt
    fun getSecondaryActionColor(context: Context): Int = getAttributeColor(context, R.attr.colorSecondary)

    private fun resolveResourceId(theme: Resources.Theme, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        return if (theme.resolveAttribute(attr, typedValue, true)) typedValue.resourceId else 0
    }
}
