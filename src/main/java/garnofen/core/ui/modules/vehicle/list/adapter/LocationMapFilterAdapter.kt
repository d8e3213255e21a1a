/*
 * Shows one dismissible location filter chip, or nothing, in a RecyclerView. updateLocationData
 * and removeLocationData keep the one-row list in step with locationData and send the matching
 * insert, change or remove notification for position 0. bind reads locationData directly with !!,
 * so it holds only while a location is set. Tapping the chip only calls onLocationChipDismissed;
 * removing the chip is left to the caller.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLocationMapFilterBinding
import garnofen.core.ui.modules.vehicle.list.model.SupplierLocationPillData
import garnofen.core.utils.extensions.capitalizeWords
import garnofen.core.utils.extensions.getMaxWidthForPercentage

internal class LocationMapFilterAdapter(
    private val onLocationChipDismissed: () -> Unit
) : RecyclerView.Adapter<LocationMapFilterAdapter.LocationMapFilterViewHolder>() {

    private var locationData: SupplierLocationPillData? = null

    /**
     * The removal is notified while locationData is still set; checking itemCount first means an
     * empty list sends no notification.
     */
    fun removeLocationData() {
        if (itemCount > 0) {
            notifyItemRemoved(0)
        }
        locationData?.let { locationData = null }
    }

    fun updateLocationData(data: SupplierLocationPillData) {
        val oldData = locationData
        locationData = data
        // Equal data sends nothing, so an unchanged pill is not rebound; going from no data to
        // data inserts row 0, and replacing data changes it.
        if (oldData != data) {
            if (oldData == null) {
                notifyItemInserted(0)
            } else {
                notifyItemChanged(0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LocationMapFilterViewHolder(
            binding = CtLocationMapFilterBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )

    override fun onBindViewHolder(holder: LocationMapFilterViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return if (locationData != null) 1 else 0
    }

    inner class LocationMapFilterViewHolder(
        private val binding: CtLocationMapFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val adapter = this@LocationMapFilterAdapter
            val data = adapter.locationData!!
            val context = binding.root.context
            // Airport titles are kept as given; other titles have each word capitalized.
            val title = if (data.isAirportLocation) data.title else data.title.capitalizeWords()
            val subTitle = context.getString(R.string.values_by_dash_separator, title, data.subtitle)
            with(binding.chipLocationFilter) {
                isChecked = true
                maxWidth = context.getMaxWidthForPercentage(MAX_SCREEN_WIDTH)
                text = subTitle
                // The whole chip acts as the dismiss control, since the listener is on the chip
                // itself.
                setOnClickListener {
                    onLocationChipDismissed()
                }
            }
        }
    }

    companion object {
        private const val MAX_SCREEN_WIDTH = 75
    }
}
