/*
 * Shows a single loyalty banner in a RecyclerView. The adapter holds at most one
 * LandingLoyaltyUiData, reports one item once updateData has stored it, and redraws everything on
 * each update. Which holder it builds comes from a banner template read from the current theme
 * rather than from the view type, so every row in one adapter uses the same layout.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.databinding.CtLandingLoyaltyLogoTextBannerBinding
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.view.LandingLoyaltyView
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingLoyaltyLogoAndTextBannerViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingLoyaltyViewHolder
import garnofen.core.utils.ThemeUtil

/**
 * Read on each bind and passed only to the logo-and-text holder, so a callback set later reaches
 * only rows bound after that.
 */
internal class LoyaltyAdapter(var onInfoIconClick: ((String) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loyaltyUiData: LandingLoyaltyUiData? = null

    override fun getItemCount(): Int = if (this.loyaltyUiData != null) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The non-null assertion holds because RecyclerView binds only when getItemCount returns
        // 1, which needs a prior updateData call.
        when (holder) {
            is LandingLoyaltyViewHolder -> holder.bind(this.loyaltyUiData!!)
            is LandingLoyaltyLogoAndTextBannerViewHolder -> holder.bind(this.loyaltyUiData!!, this.onInfoIconClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (parent.context.getTemplateType()) {
            LoyaltyBannerTemplate.DEFAULT -> LandingLoyaltyViewHolder(LandingLoyaltyView(parent.context))
            LoyaltyBannerTemplate.LOGO_AND_TEXT -> LandingLoyaltyLogoAndTextBannerViewHolder(
                CtLandingLoyaltyLogoTextBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    fun updateData(loyaltyUiData: LandingLoyaltyUiData) {
        this.loyaltyUiData = loyaltyUiData
        this.notifyDataSetChanged()
    }

    /**
     * Finds the style referenced by ctLoyaltyLandingBannerStyle in the theme, reads its
     * ctBannerTemplate enum value, and uses that integer as an index into LoyaltyBannerTemplate's
     * declaration order.
     */
    private fun Context.getTemplateType(): LoyaltyBannerTemplate =
        ThemeUtil.getStyleFromAttribute(this.theme, R.attr.ctLoyaltyLandingBannerStyle).run {
            val type = ThemeUtil.getAttributeEnumValueFromStyle(
                this@getTemplateType,
                this,
                R.styleable.CTBannerTemplate,
                R.styleable.CTBannerTemplate_ctBannerTemplate
            )

            LoyaltyBannerTemplate.values()[type]
        }
}
