/*
 * Closed set of span kinds; color and style carry an Int, while underline and strikethrough are
 * singletons.
 */
package garnofen.core.utils.types

internal sealed class SpannableTypes {
    class ColorSpan(val color: Int) : SpannableTypes()
    class StyleSpan(val style: Int) : SpannableTypes()
    object UnderlineSpan : SpannableTypes()
    object StrikethroughSpan : SpannableTypes()
}
