/*
 * Feeds a sticky-header RecyclerView with locations grouped under an airports header and an others
 * header. setData copies and sorts the list, inserts header rows marked with code -100, records
 * their indices in headerPositions and refreshes the list. The view type methods tell header rows
 * from item rows by that code, and the StickyHeaderInterface methods read headerPositions to
 * choose which header stays pinned while scrolling.
 */
package garnofen.core.ui.modules.locations.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.ui.modules.locations.view.viewholder.ViewHolderHeader
import garnofen.core.ui.modules.locations.view.viewholder.ViewHolderItem

class LocationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListHeaderItemDecoration.StickyHeaderInterface {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    private val locations = ArrayList<Location>()
    /**
     * Header row indices: -1 until the first setData, which resets all three to 0 and sets slot 2
     * only when an others header follows the airports block.
     */
    private val headerPositions = intArrayOf(-1, -1, -1)
    /**
     * Each row captures the value at bind time, so a listener set later only reaches rows bound
     * after that.
     */
    var onItemClickListener: ((location: Location) -> Unit)? = null

    // Header rows carry the code -100
    override fun getItemViewType(position: Int): Int =
        if (locations[position].code == -100) TYPE_HEADER
        else TYPE_ITEM

    override fun getItemCount(): Int = locations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ct_locations_header, parent, false)
            ViewHolderHeader(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ct_locations_item, parent, false)
            ViewHolderItem(view)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        val location = locations[position]

        // The casts hold because onCreateViewHolder builds the holder class that matches the same
        // view type.
        when (type) {
            TYPE_HEADER -> (holder as ViewHolderHeader).bind(location)

            TYPE_ITEM -> (holder as ViewHolderItem).bind(location, onItemClickListener)
        }
    }

    /**
     * Example: with headers at 0 and 5, item 3 maps to slot 1 (0) and item 7 maps to slot 2 (5);
     * when slot 2 is 0, every position maps to 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = headerPositions[1]
        if (itemPosition < headerPositions[1]) {
            position = headerPositions[0]
        } else if (itemPosition >= headerPositions[2]) {
            position = headerPositions[2]
        }
        return position
    }

    override fun getHeaderLayout(headerPosition: Int): Int =
        R.layout.ct_locations_header

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // Without this guard, an empty list would throw when indexed.
        if (locations.isEmpty()) return
        val location = locations[headerPosition]
        val locationsHeaderText = header.findViewById<TextView>(R.id.locationsHeaderText)
        locationsHeaderText.text = location.name
    }

    /**
     * Slots [0] and [1] are 0 after setData, so they mark row 0; [2] marks the "others" header when set.
     */
    override fun isHeader(itemPosition: Int): Boolean =
        itemPosition == headerPositions[0] || itemPosition == headerPositions[1] || itemPosition == headerPositions[2]

    fun setData(locationList: List<Location>, context: Context) {
        locations.clear()
        locations.addAll(locationList)

        headerPositions[0] = 0
        headerPositions[1] = 0
        headerPositions[2] = 0

        // Moves type "1" rows ahead of all others; sortWith is stable, so rows the comparator ties
        // keep their input order.
        locations.sortWith(Comparator { o1, o2 ->
            when {
                o1.type == o2.type -> 0
                o1.type == "1" && o2.type != "1" -> -1
                o1.type == "8" && o2.type == "8" -> -1
                o2.type == "1" -> 1
                else -> 0
            }
        })

        // An empty list gets no headers, and headerPositions stays all 0.
        if (locations.isNotEmpty()) {
            val airportsHeader = Location(
                -100,
                context.getString(R.string.locations_results_airports),
                "1"
            )

            val othersHeader = Location(
                -100,
                context.getString(R.string.locations_results_others),
                "8"
            )

            // If no type "1" row exists, sorting leaves a non-airport row first, so only the
            // others header is added, at index 0, which the zeroed slots already mark.
            if (TextUtils.equals(locations[0].type, "1")) {
                processAirport(airportsHeader, othersHeader)
            } else {
                locations.add(0, othersHeader)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Calculate position for airport blocks headers
     */
    private fun processAirport(airportsHeader: Location, othersHeader: Location) {
        locations.add(0, airportsHeader)
        if (locations.size > 1) {
            // Example: [airports header, A1, A2, P1] finds "8" at 3 and inserts the others header
            // there, giving headers at 0 and 3; with no "8" row, slot 2 stays 0.
            for (i in 1 until locations.size) {
                if (TextUtils.equals("8", locations[i].type)) {
                    locations.add(i, othersHeader)
                    headerPositions[2] = i
                    break
                }
            }
        }
    }
}
