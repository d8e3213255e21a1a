/*
 * Lists opening hours as one row per entry, each row showing a localised day name and either a
 * closed label or the open and close times. The day name comes from a fixed map of DayOfWeek to
 * string resources held in the companion and shared by all instances. Rows appear in the order of
 * the supplied list, with no sorting or grouping by day.
 */
package garnofen.core.ui.modules.maps.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.OpeningHours
import garnofen.core.databinding.CtCustomMarkerOpeningHoursItemBinding
import java.time.DayOfWeek

class OpeningHoursAdapter(
    private val openingHours: List<OpeningHours>
) : RecyclerView.Adapter<OpeningHoursAdapter.OpeningHoursViewHolder>() {

    companion object {
        /**
         * Covers all seven DayOfWeek values, mapping each to its own string resource.
         */
        private val daysOfTheWeekStrings = mapOf(
            DayOfWeek.SUNDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Sunday,
            DayOfWeek.MONDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Monday,
            DayOfWeek.TUESDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Tuesday,
            DayOfWeek.WEDNESDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Wednesday,
            DayOfWeek.THURSDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Thursday,
            DayOfWeek.FRIDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Friday,
            DayOfWeek.SATURDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Saturday
        )
    }

    override fun getItemCount(): Int {
        return openingHours.size
    }

    override fun onBindViewHolder(
        holder: OpeningHoursViewHolder,
        position: Int
    ) {
        // Positions map one-to-one onto the list, with no header row.
        holder.bind(openingHours[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpeningHoursViewHolder {
        val binding = CtCustomMarkerOpeningHoursItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return OpeningHoursViewHolder(binding)
    }

    inner class OpeningHoursViewHolder(
        private val binding: CtCustomMarkerOpeningHoursItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(openingHours: OpeningHours) {
            // Rows whose day is not a key in the map are left untouched by bind.
            if (daysOfTheWeekStrings.containsKey(openingHours.dayOfWeek)) {
                daysOfTheWeekStrings[openingHours.dayOfWeek]?.let { dayResourceId ->

                    with(binding) {
                        txtDay.text = root.context.getString(dayResourceId)
                        // A closed day shows only the closed label and ignores the times.
                        // Otherwise both times are trimmed, so " 08:00 " and "18:00" give "08:00 -
                        // 18:00".
                        txtHours.text = if (openingHours.isClosed) {
                            root.context.getString(R.string.VehicleList_Map_BottomSheet_SupplierHours_Closed)
                        } else {
                            "${openingHours.openTime.trim()} - ${openingHours.closeTime.trim()}"
                        }
                    }
                }
            }
        }
    }
}
