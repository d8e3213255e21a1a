/*
 * Shows a carousel of banner cards built from a set of EcoCarrouselType values. addItems turns the
 * set into display data through EcoCarrouselUIHelper with the adapter's Languages and redraws
 * every card, and counting and binding read only that data. No cards show until addItems is first
 * called.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtEvBenefitsBannerItemBinding
import garnofen.core.ui.modules.vehicle.list.enums.EcoCarrouselType
import garnofen.core.ui.modules.vehicle.list.model.EcoCarrouselUIData
import garnofen.core.ui.modules.vehicle.list.ui.EcoCarrouselUIHelper
import garnofen.core.utils.Languages

class CarouselAdapter(
    val languages: Languages
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var uiData: List<EcoCarrouselUIData> = ArrayList()
    /**
     * Keeps the last set passed to addItems; counting and binding use uiData instead.
     */
    private var items: Set<EcoCarrouselType> = setOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselHolder {
        val binding = CtEvBenefitsBannerItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            )
        )
        return CarouselHolder(binding)
    }

    /**
     * Each call replaces the whole list rather than appending to it.
     */
    fun addItems(items: Set<EcoCarrouselType>) {
        this.items = items
        uiData = EcoCarrouselUIHelper
            .toEcoCarrouselUIData(items, languages)
        this.notifyDataSetChanged()
    }

    /**
     * Counts the cards that are bound: uiData drops the types whose texts are blank.
     */
    override fun getItemCount(): Int = uiData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CarouselHolder).bind(uiData[position])
    }

    class CarouselHolder(val binding: CtEvBenefitsBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * icon is used as a drawable resource id, and title and description are shown as given.
         */
        fun bind(data: EcoCarrouselUIData) {
            binding.imgIcon.setImageResource(data.icon)
            binding.txtTitle.text = data.title
            binding.txtDescription.text = data.description
        }
    }
}
