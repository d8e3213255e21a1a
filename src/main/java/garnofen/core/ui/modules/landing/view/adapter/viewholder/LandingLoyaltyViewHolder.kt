/*
 * Uses a LandingLoyaltyView as the row's itemView; binding is left to the view's own bind.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.view.LandingLoyaltyView

/**
 * The default loyalty banner (LoyaltyBannerTemplate.DEFAULT).
 */
internal class LandingLoyaltyViewHolder(private val view: LandingLoyaltyView) : RecyclerView.ViewHolder(view) {

    fun bind(uiData: LandingLoyaltyUiData) = view.bind(uiData)
}
