/*
 * Turns a list of VehicleType items into the rows of the vehicle results list, choosing each row's
 * kind from the item's numeric type code. getItemViewType maps a position to a code,
 * onCreateViewHolder builds the holder and layout for that code, and onBindViewHolder feeds it the
 * item, session values or a callback. setData swaps the whole list and redraws it, so a null list
 * gives no rows and an empty list gives one empty-state row.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCarBlockEmptyStateBinding
import garnofen.core.databinding.CtCashBannerItemBinding
import garnofen.core.databinding.CtResultsNoInternetConnectionLayoutBinding
import garnofen.core.databinding.CtResultsSalesBannerBinding
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.DefaultVehicleViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.RecommendedVehicleViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsGarnofenCashViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsEmptyStateViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsErrorViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsFreeCancellationStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsLoyaltyStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsPriorityMessageViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsSalesStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.ui.PriorityMessageStaticView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFreeCancellationStaticView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyStaticView
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages

/**
 * isCustomCashTreatment is fixed for the adapter's lifetime and passed to every car block bind,
 * whether pinned, default or recommended.
 */
class ResultsAdapter(
    private val sessionData: SessionData,
    private val ctSettings: CTSettings,
    private val languages: Languages,
    private val isCustomCashTreatment: Boolean,
    private val carBlockUseCase: CarBlockUseCase
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Marks a list that has not been set yet; it cannot clash with a real size, which is never
         * below zero.
         */
        private const val NO_DATA = -1
    }

    private var data: List<VehicleType>? = null
    /**
     * Read only when a car block holder is created and handed to it, so it must be assigned before
     * the first setData; a later change does not reach holders already built.
     */
    var onItemClickListener: ((item: AvailabilityItem) -> Unit)? = null
    /**
     * Unlike the item listener, this and onTryAgainClick are looked up inside the bound click
     * lambdas, so assigning them at any time takes effect on the next click.
     */
    var onEditSearchClick: (() -> Unit)? = null
    var onTryAgainClick: (() -> Unit)? = null

    /**
     * Returns null while no list is set; a position outside the list would throw, which
     * getItemViewType prevents by checking the size first.
     */
    private fun getDataFrom(position: Int) = data?.get(position)

    // No data yet shows nothing, an empty list shows a single empty-state row
    override fun getItemCount() = (data?.size ?: NO_DATA).let {
        // Example: a null list gives -1 and then 0 rows, an empty list gives 0 and then 1 row, and
        // a list of 4 stays 4.
        when {
            it == NO_DATA -> 0
            it == 0 -> it + 1
            else -> it
        }
    }

    override fun getItemViewType(position: Int): Int {

        val dataSize = data?.size ?: 0
        // return no data
        if (data?.isEmpty() == true) return 9

        // position beyond the loaded data
        if (dataSize <= position)
            // Falls back to the default car block code 3 when the position is at or past the end,
            // for example position 5 of a 5-item list.
            return 3

        // Otherwise the item's own type code picks the row; a null result here falls back to code
        // 8, the empty-state row built with false instead of the true used for 9.
        return getDataFrom(position)?.type ?: 8
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes 0 to 10 are handled, and any other code throws IllegalArgumentException when the
        // holder is created.
        return when (viewType) {

            // pinned car block
            1 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ct_car_block_pinned_item, parent, false)
                // Pinned and default car blocks share DefaultVehicleViewHolder and differ only in
                // the inflated layout.
                DefaultVehicleViewHolder(
                    itemView,
                    languages,
                    carBlockUseCase,
                    onItemClickListener
                )
            }

            // default car block
            3 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ct_car_block_item, parent, false)
                DefaultVehicleViewHolder(
                    itemView,
                    languages,
                    carBlockUseCase,
                    onItemClickListener
                )
            }

            // recommended (preferred supplier) car block
            2 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ct_car_block_preferred_supplier_item, parent, false)
                RecommendedVehicleViewHolder(
                    itemView,
                    ctSettings,
                    languages,
                    carBlockUseCase,
                    onItemClickListener
                )
            }

            // cash banner
            7 -> {
                // Cash and sales banners are inflated through view binding, while the free
                // cancellation, loyalty and priority message banners are custom views built in
                // code.
                val binding = CtCashBannerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ResultsGarnofenCashViewHolder(binding, languages)
            }

            // free cancellation banner
            0 ->
                ResultsFreeCancellationStaticViewHolder(
                    ResultsFreeCancellationStaticView(
                        parent.context
                    )
                )

            // loyalty banner
            4 ->
                ResultsLoyaltyStaticViewHolder(ResultsLoyaltyStaticView(parent.context))

            // priority message banner
            5 ->
                ResultsPriorityMessageViewHolder(PriorityMessageStaticView(parent.context))

            // sales banner
            6 -> {
                val binding = CtResultsSalesBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ResultsSalesStaticViewHolder(binding)
            }
            // empty result list
            9 -> ResultsEmptyStateViewHolder(
                CtCarBlockEmptyStateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                true
            )
            // connection error
            10 -> ResultsErrorViewHolder(
                CtResultsNoInternetConnectionLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // item without a type
            8 -> ResultsEmptyStateViewHolder(
                CtCarBlockEmptyStateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                false
            )
            else ->
                throw IllegalArgumentException("ResultsAdapter: onCreateViewHolder Invalid itemViewType: $viewType")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The code is recomputed from the position instead of read from the holder, so each cast
        // below relies on getItemViewType returning the same code that created this holder while
        // the data stays unchanged.
        when (getItemViewType(position)) {
            // Codes 1 and 3 expect an AvailabilityItem at this position; any other VehicleType
            // subtype here throws ClassCastException.
            1,
            3 ->
                (viewHolder as DefaultVehicleViewHolder).bind(
                    getDataFrom(position) as AvailabilityItem,
                    isCustomCashTreatment
                )
            2 ->
                (viewHolder as RecommendedVehicleViewHolder).bind(
                    getDataFrom(position) as AvailabilityItem,
                    isCustomCashTreatment
                )
            7 ->
                (viewHolder as ResultsGarnofenCashViewHolder).bind()
            0 ->
                (viewHolder as ResultsFreeCancellationStaticViewHolder)
                    .bind(getDataFrom(position) as FreeCancellationTypeItem)
            // Loyalty and sales data come from the session at bind time, not from the list, so a
            // rebind shows the session's current values.
            4 ->
                (viewHolder as ResultsLoyaltyStaticViewHolder).bind(sessionData.loyalty())
            // priority message needs no binding
            5 -> Unit
            6 -> (viewHolder as ResultsSalesStaticViewHolder)
                .bind(
                    languages,
                    sessionData.sales()
                )
            // Both empty-state codes skip getDataFrom, which matters for 9 because the list is
            // empty there.
            9,
            8 -> (viewHolder as ResultsEmptyStateViewHolder)
                .bind { onEditSearchClick?.invoke() }

            10 -> (viewHolder as ResultsErrorViewHolder).bind {
                onTryAgainClick?.invoke()
            }
            else ->
                throw IllegalArgumentException("ResultsAdapter: onBindViewHolder Invalid itemViewType: ${getItemViewType(position)} at $position")
        }
    }

    /**
     * Keeps the caller's list reference and redraws every row; counts and types are all worked out
     * again from it on the next layout.
     */
    fun setData(data: List<VehicleType>) {
        this.data = data
        notifyDataSetChanged()
    }
}
