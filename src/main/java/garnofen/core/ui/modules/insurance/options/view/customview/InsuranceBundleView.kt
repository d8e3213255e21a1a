/*
 * Fills a fixed layout of insurance feature rows from a list of bundle items. Each show method
 * walks the items and routes each one by its type string to one text view in the binding. The view
 * is made visible, given its text (with an amount filled in for deposit and excess rows) and given
 * a start icon. The four methods differ only in which type strings they recognise and which views
 * those fill. The zero-excess and premium methods also pass selected item types to a nested list
 * through InsuranceBundleItemsAdapter.
 */
package garnofen.core.ui.modules.insurance.options.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtInsuranceBundleViewBinding
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceBundleItemsAdapter

class InsuranceBundleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyle
) {

    /**
     * Inflates the layout and attaches it directly under this view, so every child row exists as
     * soon as construction finishes.
     */
    private val binding = CtInsuranceBundleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null icon id leaves any drawable already on the view in place. Otherwise the icon goes on
     * the start side at its intrinsic size, and top, end and bottom are cleared, because 0 means
     * no drawable.
     */
    private fun setDrawable(textView: TextView, res: Int?) {
        res?.let {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                textView, it, 0, 0, 0
            )
        }
    }

    /**
     * The row is made visible even when the text id is null, in which case its text is set to null
     * and shows nothing.
     */
    private fun setText(textView: TextView, res: Int?) {
        textView.visibility = View.VISIBLE
        textView.text = res?.let { context.getString(it) }
    }

    /**
     * A null amount fills the placeholder with an empty string. A null text id leaves the text
     * null while the row is still made visible.
     */
    private fun setTextWithAmount(textView: TextView, resText: Int?, amount: String?) {
        textView.visibility = View.VISIBLE
        // Fills the "${x}" placeholder of the string resource with the amount
        val text = resText?.let { context.getString(it) }?.replace("\${x}", amount.orEmpty())
        textView.text = text
    }

    /**
     * Rows are only ever made visible here and never hidden. Calling this after another show
     * method on the same view therefore leaves the earlier rows showing too.
     */
    fun showZeroExcessBundle(bundleItems: List<BundleItem>) {
        for (bundleItem in bundleItems) {
            // Item types that match no branch are skipped. If two items share a type, the later
            // item's text and icon overwrite the earlier one's.
            when (bundleItem.type) {
                "LIABILITY" -> {
                    binding.liabilityText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "DEPOSIT" -> {
                    binding.depositText.apply {
                        setTextWithAmount(this, bundleItem.textId, bundleItem.localisedAmount)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "ZERO_EXCESS" -> {
                    // In this bundle the excess row is filled from items of type ZERO_EXCESS.
                    binding.excessAmountText.apply {
                        setTextWithAmount(this, bundleItem.textId, bundleItem.localisedAmount)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "DAMAGE_PROTECTION" -> {
                    binding.premiumDamageTheftText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "THEFT_PROTECTION" -> {
                    binding.premiumTheftProtectionText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "DEBIT_CARD" -> {
                    binding.creditCardText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }
            }
        }

        // Included extras keep their input order. The nested list gets a new adapter on every
        // call, so it shows only the items from the latest list.
        val extras = bundleItems.filter { it.type == "INCLUDED_EXTRA" }
        val adapter = InsuranceBundleItemsAdapter(extras)
        binding.extrasRecyclerView.adapter = adapter
        binding.extrasRecyclerView.setRecycledViewPool(binding.extrasRecyclerView.recycledViewPool)
    }

    /**
     * Recognises only four types and leaves the nested extras list as it was. Any adapter set by
     * an earlier call keeps showing.
     */
    fun showNoCover(bundleItems: List<BundleItem>) {
        for (bundleItem in bundleItems) {
            when (bundleItem.type) {
                "LIABILITY" -> {
                    binding.liabilityText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "DEPOSIT" -> {
                    binding.depositText.apply {
                        setTextWithAmount(this, bundleItem.textId, bundleItem.localisedAmount)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "EXCESS" -> {
                    // Here the excess row reads type EXCESS, unlike the ZERO_EXCESS type used by
                    // the zero-excess bundle.
                    binding.excessAmountText.apply {
                        setTextWithAmount(this, bundleItem.textId, bundleItem.localisedAmount)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "DAMAGE_PROTECTION" -> {
                    binding.premiumDamageTheftText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }
            }
        }
    }

    /**
     * Fills the two limited-cover rows, which the other methods never touch, together with the
     * shared liability, deposit and excess rows.
     */
    fun showLimitedCoverBundle(bundleItems: List<BundleItem>) {
        for (bundleItem in bundleItems) {
            when (bundleItem.type) {
                "LIABILITY" -> {
                    binding.liabilityText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "DEPOSIT" -> {
                    binding.depositText.apply {
                        setTextWithAmount(this, bundleItem.textId, bundleItem.localisedAmount)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "EXCESS" -> {
                    binding.excessAmountText.apply {
                        setTextWithAmount(this, bundleItem.textId, bundleItem.localisedAmount)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "LIMITED_THEFT_PROTECTION" -> {
                    binding.limitedTheftProtection.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "LIMITED_DAMAGE" -> {
                    binding.limitedDamageProtection.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }
            }
        }
    }

    /**
     * Covers the widest set of types. It is the only method that fills the possessions, windows
     * and disclaimer rows.
     */
    fun showPremiumCoverBundle(bundleItems: List<BundleItem>) {
        for (bundleItem in bundleItems) {
            when (bundleItem.type) {
                "LIABILITY" -> {
                    binding.liabilityText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "DEPOSIT" -> {
                    binding.depositText.apply {
                        setTextWithAmount(this, bundleItem.textId, bundleItem.localisedAmount)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "POSSESSIONS_PROTECTION" -> {
                    binding.personalProtectionText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "WINDOWS_PROTECTION" -> {
                    binding.windowsProtectionText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "EXCESS_COVER" -> {
                    // The excess row is filled from type EXCESS_COVER in this bundle, so the same
                    // view reads a different type string in each method.
                    binding.excessAmountText.apply {
                        setTextWithAmount(this, bundleItem.textId, bundleItem.localisedAmount)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "DISCLAIMER" -> {
                    binding.disclaimerText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "THEFT_PROTECTION" -> {
                    binding.premiumTheftProtectionText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }

                "DAMAGE_PROTECTION" -> {
                    binding.premiumDamageTheftText.apply {
                        setText(this, bundleItem.textId)
                        setDrawable(this, bundleItem.iconId)
                    }
                }
            }
        }

        // Only items of type US_ADDITIONAL_COVER go to this list. INCLUDED_EXTRA items are ignored
        // here, unlike in the zero-excess bundle.
        val extras = bundleItems.filter { it.type == "US_ADDITIONAL_COVER" }
        val adapter = InsuranceBundleItemsAdapter(extras)
        binding.insuranceBundleUSView.apply {
            // Unlike the text rows, this list is hidden again when there are no matching items. An
            // empty input list therefore collapses it to GONE.
            visibility = if (extras.isNotEmpty()) VISIBLE else GONE
            this.adapter = adapter
        }
    }
}
