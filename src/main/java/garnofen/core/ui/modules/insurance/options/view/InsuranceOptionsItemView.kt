/*
 * Inflates the option card layout into itself and exposes its binding so the view holder can fill
 * each field.
 */
package garnofen.core.ui.modules.insurance.options.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import garnofen.core.databinding.CtInsuranceOptionsItemBinding

/** The card of one insurance option in the options list. */
class InsuranceOptionsItemView(context: Context) : FrameLayout(context) {

    val binding = CtInsuranceOptionsItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The card fills the list's width and wraps its content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
