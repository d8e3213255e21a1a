/*
 * Fills the sale banner row's heading and caption.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtResultsSalesBannerBinding
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.Languages

/**
 * The sale banner row of the results list.
 */
class ResultsSalesStaticViewHolder(private val binding: CtResultsSalesBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(languages: Languages, sales: Sales) {
        // Both texts are read through Languages, so they follow the app's chosen language rather
        // than the device resources.
        binding.salesBannerHeadingTv.text = languages.get(R.string.sale_landing_banner_title)
        binding.salesBannerSubHeadingTv.text = languages.get(R.string.sale_landing_banner_caption)
    }
}
