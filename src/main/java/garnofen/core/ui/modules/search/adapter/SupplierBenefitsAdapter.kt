package garnofen.core.ui.modules.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import garnofen.core.R
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.databinding.CtSearchSupplierBenefitsItemCodesAppliedBinding

/**
 * The benefit codes applied to the search, one row each: supplier and code type as the label,
 * the code in the field. A row holding a code typed over the partner's auto-apply code offers the
 * auto-apply code again through the field's end icon (onReactivate); a row still without a code
 * takes it (onAutoApplyChecked).
 * Tapping the code opens it for editing.
 */
class SupplierBenefitsAdapter(
    private val onAutoApplyChecked: (SupplierBenefitsAvailable) -> Unit,
    private val onReactivate: (SupplierBenefitsAvailable) -> Unit,
    private val onEdit: (SupplierBenefitsAvailable) -> Unit = {},
) : RecyclerView.Adapter<SupplierBenefitsAdapter.ViewHolder>() {

    private var items: List<SupplierBenefitsAvailable> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(codes: Set<SupplierBenefitsAvailable>) {
        items = codes.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        CtSearchSupplierBenefitsItemCodesAppliedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(
        private val binding: CtSearchSupplierBenefitsItemCodesAppliedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SupplierBenefitsAvailable) = with(binding) {
            txtBenefitCodeLabel.hint = "${item.name} - ${item.text}"
            edtBenefitCode.setText(item.benefitCode.orEmpty())
            edtBenefitCode.isFocusable = false
            edtBenefitCode.setOnClickListener { onEdit(item) }
            val offersAutoCode = item.autoApplyBenefitCode.isNotBlank() &&
                item.benefitCode != item.autoApplyBenefitCode
            txtBenefitCodeLabel.endIconMode =
                if (offersAutoCode) TextInputLayout.END_ICON_CUSTOM else TextInputLayout.END_ICON_NONE
            if (offersAutoCode) {
                txtBenefitCodeLabel.setEndIconDrawable(R.drawable.ct_custom_button_uncheck)
                txtBenefitCodeLabel.setEndIconOnClickListener {
                    if (item.benefitCode.isNullOrBlank()) onAutoApplyChecked(item) else onReactivate(item)
                }
            }
        }
    }
}
