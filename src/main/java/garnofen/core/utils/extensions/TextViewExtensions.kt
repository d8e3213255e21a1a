/*
 * Sets or clears a TextView's relative start and end compound drawables by resource id, and reads
 * the first URL span's link.
 */
package garnofen.core.utils.extensions

import android.widget.TextView

fun TextView.hideDrawable() = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
fun TextView.showDrawableStart(drawableResId: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(drawableResId, 0, 0, 0)
fun TextView.showDrawableEnd(drawableResId: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableResId, 0)

fun TextView.getUrl() = urls.firstOrNull()?.url
