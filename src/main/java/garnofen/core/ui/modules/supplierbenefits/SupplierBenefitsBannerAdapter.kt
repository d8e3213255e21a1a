/*
 * Shows a single banner with a localized title and message, a logo, and an apply-now button. Codes
 * passed to updateCodes build up in one set, and clicking the button hands that set to the
 * onApplyNowClick callback. Because the click reads the set at click time, it also sees codes
 * added after the banner was bound.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.databinding.CtSupplierBenefitsBannerBinding
import garnofen.core.ui.modules.cash.LogoHelper
import garnofen.core.utils.Languages
import garnofen.core.utils.ui.GlideWrapper

class SupplierBenefitsBannerAdapter(
    private val languages: Languages,
    private val onApplyNowClick: (Set<SupplierBenefitCodeApplied>) -> Unit,

    ) : RecyclerView.Adapter<SupplierBenefitsBannerAdapter.SupplierBenefitsBannerViewHolder>() {

    /**
     * A set, so a code equal to one already held is stored once; nothing here removes codes.
     */
    private var benefitCodesToApply: MutableSet<SupplierBenefitCodeApplied> = mutableSetOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SupplierBenefitsBannerViewHolder {
        val binding = CtSupplierBenefitsBannerBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false,
        )

        return SupplierBenefitsBannerViewHolder(
            binding,
            languages
        )
    }

    /**
     * Always exactly one banner row, whatever the codes hold.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: SupplierBenefitsBannerViewHolder, position: Int) {
        holder.bind()
    }

    fun updateCodes(codeAvailableToApply: Set<SupplierBenefitCodeApplied>) {
        // Merges into the codes added earlier; no redraw is needed because the set is read only
        // when the button is clicked.
        benefitCodesToApply.addAll(codeAvailableToApply)
    }

    inner class SupplierBenefitsBannerViewHolder(
        private val binding: CtSupplierBenefitsBannerBinding,
        private val languages: Languages
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Falls back to empty text when no translation is returned.
            binding.txtSupplierBannerTitle.text = languages.get(R.string.Sup_Ben_Banner_Title) ?: ""
            binding.txtSupplierBannerMessage.text =
                languages.get(R.string.Sup_Ben_Banner_Description) ?: ""

            LogoHelper.loadLogo(
                binding.root.context,
                binding.imgSupplierBannerLogo,
                SupplierBenefitsBannerLogo(),
                GlideWrapper()
            )

            // Passes the live mutable set, not a snapshot taken at bind time.
            binding.btnSupplierBannerApplyNow.setOnClickListener {
                onApplyNowClick(benefitCodesToApply)
            }
        }
    }
}
