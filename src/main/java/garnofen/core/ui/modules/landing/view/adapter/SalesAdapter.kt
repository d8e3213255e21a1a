/*
 * Shows at most one sale banner row, built from the SalesUiData handed to updateData. getItemCount
 * decides whether the row exists, getItemViewType picks the dynamic or generic layout from the
 * data's subtype, and onBindViewHolder casts the holder to the matching type. Generic data sets a
 * title, a description and an optional terms link. Dynamic data also sets per-field visibility,
 * colours and an image, each chosen for the current dark or light mode, plus a value line. Every
 * terms link is wired through bindTerms.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtLandingSalesViewBinding
import garnofen.core.databinding.CtLandingSalesViewDynamicBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.SalesBannerMechanicType
import garnofen.core.utils.ThemeResourceHelper
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.extensions.toPercentageFormat

/**
 * The landing screen's sale banner: at most one row, the partner's dynamic banner or the generic
 * one. A tap on the terms link hands the terms URL to [onTermsClick].
 */
internal class SalesAdapter(
    private val languages: Languages,
    private val currency: String,
    private val onTermsClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until updateData is first called; while it is null the count is 0, so no row is created
     * or bound.
     */
    private var salesUiData: SalesUiData? = null

    /**
     * Example: GenericSalesLandingData with shouldShowSalesBanner false gives 0 rows, so the
     * banner hides while the data is kept.
     */
    override fun getItemCount(): Int = if (salesUiData?.shouldShowSalesBanner == true) 1 else 0

    /**
     * The position is ignored because there is never more than one row. Both generic subtypes
     * share TYPE_GENERIC and its layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (salesUiData is SalesUiData.DynamicSalesUiData) TYPE_DYNAMIC else TYPE_GENERIC

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than TYPE_DYNAMIC inflates the generic layout.
        return if (viewType == TYPE_DYNAMIC) {
            DynamicSalesViewHolder(CtLandingSalesViewDynamicBinding.inflate(inflater, parent, false))
        } else {
            GenericSalesViewHolder(CtLandingSalesViewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType reads this same field, and updateData rebinds
        // everything after each change. Landing data passes its terms URL only when showTerms is
        // set; search data never gets a terms link.
        when (val data = salesUiData) {
            is SalesUiData.DynamicSalesUiData -> (holder as DynamicSalesViewHolder).bind(data)
            is SalesUiData.GenericSalesLandingData ->
                (holder as GenericSalesViewHolder).bind(data.title, data.description, data.termsUrl.takeIf { data.showTerms })
            is SalesUiData.GenericSalesSearchUiData -> (holder as GenericSalesViewHolder).bind(data.title, data.description, null)
            // With null data the count is 0, so RecyclerView does not reach this branch.
            null -> Unit
        }
    }

    /**
     * Takes only non-null data, so after the first call the banner can be hidden only by data
     * whose shouldShowSalesBanner is false.
     */
    fun updateData(salesUiData: SalesUiData) {
        this.salesUiData = salesUiData
        // The count can go from 0 to 1, and the row type can change.
        notifyDataSetChanged()
    }

    /**
     * Used for both generic subtypes; a null termsUrl hides the link.
     */
    inner class GenericSalesViewHolder(private val binding: CtLandingSalesViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String, description: String, termsUrl: String?) {
            binding.salesBannerHeadingTv.text = title
            binding.salesBannerSubHeadingTv.text = description
            binding.salesTermsAndConditionsTv.bindTerms(termsUrl)
        }
    }

    inner class DynamicSalesViewHolder(private val binding: CtLandingSalesViewDynamicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SalesUiData.DynamicSalesUiData) {
            // Read from the view's context on each bind, so every colour and image below uses its
            // dark or light value.
            val isDarkMode = ThemeUtil.isDarkMode(binding.root.context)
            with(binding) {
                txtSaleCaption.text = data.caption
                txtSaleTitle.text = data.title
                txtSaleDescription.text = descriptionText(data)
                // Visibility is driven by the flags alone, so text is set even on a field that
                // stays hidden.
                txtSaleCaption.visibility = if (data.showCaption) View.VISIBLE else View.GONE
                txtSaleTitle.visibility = if (data.showTitle) View.VISIBLE else View.GONE
                txtSaleDescription.visibility = if (data.showDescription) View.VISIBLE else View.GONE
                // A colour is applied only when the config gives one; otherwise the layout's own
                // colour stays.
                data.captionColor.color(isDarkMode)?.let { txtSaleCaption.setTextColor(it) }
                data.textColor.color(isDarkMode)?.let {
                    txtSaleTitle.setTextColor(it)
                    txtSaleDescription.setTextColor(it)
                }
                data.backgroundColor.color(isDarkMode)?.let { salesBannerView.setCardBackgroundColor(it) }
                data.linkColor.color(isDarkMode)?.let { txtTermsAndConditions.setTextColor(it) }
                // A blank or missing image address skips loading, so the layout's image stays.
                data.image.get(isDarkMode)?.takeIf { it.isNotBlank() }?.let { imgSale.load(root.context, it) }
                txtTermsAndConditions.bindTerms(data.termsUrl)
            }
        }

        /** The sale's value ("10%", or the amount in the banner's currency) before its tagline. */
        private fun descriptionText(data: SalesUiData.DynamicSalesUiData): String {
            // Example: a MONETARY value is formatted with the adapter's currency, not one carried
            // in the data.
            val value = when (data.description.salesBannerMechanicType) {
                SalesBannerMechanicType.PERCENTAGE -> data.description.mechanicValue.toPercentageFormat()
                SalesBannerMechanicType.MONETARY -> UnitsConverter.doubleToMoney(data.description.mechanicValue, currency)
            }
            // The tagline is looked up through languages and joined to the value with one space.
            return "$value ${languages.get(data.description.tagline)}"
        }
    }

    /** The terms link, shown only with an address. */
    private fun android.widget.TextView.bindTerms(termsUrl: String?) {
        // Both null and blank hide the link and drop its listener, so a rebound row keeps no
        // earlier address.
        if (termsUrl.isNullOrBlank()) {
            visibility = View.GONE
            setOnClickListener(null)
        } else {
            visibility = View.VISIBLE
            // The link always shows the localised terms label, never the address itself.
            text = languages.get(R.string.sales_TCs)
            setOnClickListener { onTermsClick(termsUrl) }
        }
    }

    /** A config colour ("#RRGGBB"); null when the config gives none. */
    private fun ThemeResourceHelper.color(isDarkMode: Boolean): Int? =
        get(isDarkMode)?.takeIf { it.isNotBlank() }?.let { Color.parseColor(it) }

    /**
     * View type ids compared in onCreateViewHolder; only TYPE_DYNAMIC is matched directly.
     */
    private companion object {
        const val TYPE_GENERIC = 0
        const val TYPE_DYNAMIC = 1
    }
}
