/*
 * Backs a RecyclerView that shows a top banner above the results, built from a
 * TopBannerTypeProvider. setData and removeTopBanner replace the stored item and send the matching
 * notification for position 0. onCreateViewHolder and onBindViewHolder both read the current
 * item's type instead of the viewType or position passed in, so they assume the stored item is the
 * one the list is laying out. Sales and loyalty banners take their content from SessionData at
 * each bind, while the free cancellation banner binds the stored item itself.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCashBannerItemBinding
import garnofen.core.databinding.CtResultsSalesBannerBinding
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsGarnofenCashViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsFreeCancellationStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsLoyaltyStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsPriorityMessageViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsSalesStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.ui.PriorityMessageStaticView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFreeCancellationStaticView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyStaticView
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem
import garnofen.core.ui.modules.vehicle.models.TopBannerTypeProvider
import garnofen.core.ui.modules.vehicle.types.TopBannerEnum
import garnofen.core.utils.Languages

/**
 * Shows at most one banner, at position 0. getItemViewType is the banner type's ordinal, so a
 * banner of another type gets a holder of its own; holders are chosen from data.type.
 */
internal class TopBannerAdapter(
    private val languages: Languages,
    private val sessionData: SessionData,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: TopBannerTypeProvider? = null

    /**
     * Does nothing when no banner is shown, so repeated calls send at most one removal.
     */
    fun removeTopBanner() {
        data?.let {
            data = null
            notifyItemRemoved(0)
        }
    }

    fun setData(data: TopBannerTypeProvider?) {
        val currentItem = this.data
        this.data = data
        // Compared with equals: a new provider equal to the old one sends nothing and is not
        // rebound. Null to item inserts row 0, item to null removes it, and item to a different
        // item changes it.
        if (currentItem != data) {
            if (currentItem == null) {
                notifyItemInserted(0)
            } else if (data == null) {
                notifyItemRemoved(0)
            } else {
                notifyItemChanged(0)
            }
        }
    }

    /**
     * The 0 or 1 row count that the position 0 notifications above depend on.
     */
    override fun getItemCount() = if (data != null) 1 else 0

    /**
     * Only called while a banner exists, because itemCount is 0 otherwise; the !! relies on that.
     */
    override fun getItemViewType(position: Int) = data!!.type.ordinal

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The holder is picked from the stored item, not from viewType; the two agree as long as
        // the stored item has not changed since getItemViewType was called.
        val type = data!!.type
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            // CT_CASH and SALES inflate layout bindings without attaching them to parent; the
            // other banner types build their views in code.
            TopBannerEnum.CT_CASH ->
                ResultsGarnofenCashViewHolder(
                    CtCashBannerItemBinding.inflate(
                        inflater, parent, false
                    ),
                    languages
                )

            TopBannerEnum.SALES ->
                ResultsSalesStaticViewHolder(
                    CtResultsSalesBannerBinding.inflate(
                        inflater, parent, false
                    )
                )

            TopBannerEnum.LOYALTY -> {
                ResultsLoyaltyStaticViewHolder(
                    ResultsLoyaltyStaticView(parent.context)
                )
            }

            TopBannerEnum.PRIORITY_MESSAGE -> {
                ResultsPriorityMessageViewHolder(
                    PriorityMessageStaticView(parent.context)
                )
            }

            TopBannerEnum.FREE_CANCELLATION -> {
                ResultsFreeCancellationStaticViewHolder(
                    ResultsFreeCancellationStaticView(parent.context)
                )
            }

            else -> throw IllegalArgumentException(
                "Top Banner Adapter: onCreateViewHolder Invalid itemViewType: $viewType"
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder for this same type.
        when (data!!.type) {
            TopBannerEnum.CT_CASH -> {
                (viewHolder as ResultsGarnofenCashViewHolder).bind()
            }
            // Sales content is read from sessionData on every bind, not stored in the provider.
            TopBannerEnum.SALES -> {
                (viewHolder as ResultsSalesStaticViewHolder)
                    .bind(languages, sessionData.sales())
            }
            TopBannerEnum.LOYALTY -> {
                (viewHolder as ResultsLoyaltyStaticViewHolder)
                    .bind(sessionData.loyalty())
            }
            TopBannerEnum.PRIORITY_MESSAGE -> {
                // The priority message banner needs no binding
            }
            // The provider for this type is cast to FreeCancellationTypeItem; any other class
            // throws ClassCastException here.
            TopBannerEnum.FREE_CANCELLATION -> {
                (viewHolder as ResultsFreeCancellationStaticViewHolder)
                    .bind(data as FreeCancellationTypeItem)
            }
            else -> throw IllegalArgumentException(
                "Top Banner Adapter: onCreateViewHolder Invalid itemViewType: ${data!!.type}"
            )
        }
    }
}
