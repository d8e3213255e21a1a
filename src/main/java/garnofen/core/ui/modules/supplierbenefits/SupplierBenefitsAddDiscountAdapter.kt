/*
 * RecyclerView adapter that shows the available supplier benefits as cards with logos and allows
 * one selection. The selection lives in two adapter-level indices shared by every holder. A click
 * stores the old and new index and calls onItemClick only when they differ. updateSelection finds
 * a row by xmlType and redraws the old and new rows, which moves the highlight. Clicks alone
 * redraw nothing. suppliers is lateinit and must be set before the list is bound or counted.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.databinding.CtSupplierBenefitsAddDiscountItemBinding
import garnofen.core.ui.helpers.load

internal class SupplierBenefitsAddDiscountAdapter(
    context: Context,
    private val onItemClick: (SupplierBenefitsAvailable) -> Unit
) : RecyclerView.Adapter<SupplierBenefitsAddDiscountAdapter.ViewHolderAddDiscount>() {

    /**
     * Both indices start at -1, meaning no row has been selected yet.
     */
    private var currentSelectedPosition = -1
    private var lastSelectedPosition = -1

    lateinit var suppliers: List<SupplierBenefitsAvailable>

    /**
     * Each drawable is loaded once and reused for every row.
     */
    val focusedBackground: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.ct_supplier_benefits_rounded_shape_focused
    )

    val normalBackground: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.ct_supplier_benefits_rounded_shape_normal
    )

    override fun onBindViewHolder(holder: ViewHolderAddDiscount, position: Int) {
        holder.bind(
            item = suppliers[position],
            position = position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAddDiscount {
        val binding = CtSupplierBenefitsAddDiscountItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderAddDiscount(binding)
    }

    override fun getItemCount() = suppliers.size

    /**
     * Does nothing when no supplier matches. lastSelectedPosition is left as the last click set
     * it. Example: row 0 is selected and the user clicks row 1, giving last=0 and current=1.
     * Calling this with row 1's xmlType then redraws rows 0 and 1.
     */
    fun updateSelection(xmlType: String) {
        val supplierBenefitsAvailable = suppliers.find { it.xmlType == xmlType }
        supplierBenefitsAvailable?.let {
            currentSelectedPosition = suppliers.indexOf(it)
            notifyItemChanged(lastSelectedPosition)
            notifyItemChanged(currentSelectedPosition)
        }
    }

    internal inner class ViewHolderAddDiscount(
        private val binding: CtSupplierBenefitsAddDiscountItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun hasChangedSelection(): Boolean =
            lastSelectedPosition != currentSelectedPosition

        fun bind(item: SupplierBenefitsAvailable, position: Int) {
            // The row reads the shared index each time it binds, so a rebind always shows the
            // current selection.
            if (currentSelectedPosition == position){
                binding.root.background = focusedBackground
                binding.imgSupplierBenefitsSelected.visibility = View.VISIBLE
            } else {
                binding.root.background = normalBackground
                binding.imgSupplierBenefitsSelected.visibility = View.INVISIBLE
            }

            // The click uses the position captured at bind time. Clicking the row that is already
            // selected makes last equal current, so onItemClick is skipped.
            binding.root.setOnClickListener {
                lastSelectedPosition = currentSelectedPosition
                currentSelectedPosition = position
                if (hasChangedSelection()) {
                    onItemClick(item)
                }
            }

            binding.imgSupplierBenefitsSupplier.load(item.supplierLogo)
        }
    }
}
