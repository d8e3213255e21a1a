/*
 * Renders one bundle line: a label built from the item's text resource and amount, with an
 * optional icon at the start of the label.
 */
package garnofen.core.ui.modules.insurance.options.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import garnofen.core.databinding.CtInsuranceBundleItemBinding
import garnofen.core.ui.modules.insurance.options.model.BundleItem

/** One extra line of an insurance bundle (an included extra or additional US cover). */
class InsuranceBundleItemsView(context: Context) : FrameLayout(context) {

    private val binding = CtInsuranceBundleItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(item: BundleItem) {
        // Without a text resource the label is the amount alone; with one, each literal "${x}" in
        // the text becomes the amount, or nothing when the amount is null.
        binding.extra.text = item.textId?.let { context.getString(it).replace("\${x}", item.localisedAmount.orEmpty()) }
            ?: item.localisedAmount
        item.iconId?.let { TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.extra, it, 0, 0, 0) }
    }
}
