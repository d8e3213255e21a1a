/*
 * Fills the cash banner row's title.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtCashBannerItemBinding
import garnofen.core.utils.Languages

/**
 * The partner-cash banner row.
 */
class ResultsGarnofenCashViewHolder(
    private val binding: CtCashBannerItemBinding,
    private val languages: Languages
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // The title is read through Languages rather than Android resources, so it follows the
        // app's chosen language.
        binding.partnerCashTextTv.text = languages.get(R.string.cash_widget_payment_title)
    }
}
