/*
 * Fills one option card from its model and wires its buttons to the shared callbacks. The option
 * id chooses the bundle layout, the included chip and which buttons and links are visible. Limited
 * and no-cover options show a continue button. Every other id shows an add button, which routes to
 * zero excess or to premium.
 */
package garnofen.core.ui.modules.insurance.options.view.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceItemCallbacks

/**
 * Shows one option: limited and no cover continue without adding anything, zero excess and the
 * premium covers are added to the basket.
 */
class InsuranceOptionsViewHolder(
    private val view: InsuranceOptionsItemView,
    private val callbacks: InsuranceItemCallbacks,
) : RecyclerView.ViewHolder(view) {

    fun bind(model: InsuranceModelData) = with(view.binding) {
        val context = root.context
        // True for the two options that continue without adding anything; it switches between the
        // continue and add buttons below.
        val included = model.id == InsuranceModelData.LIMITED || model.id == InsuranceModelData.NO_COVER
        // A title string in the model wins over its resource id; with neither, the name shows
        // empty.
        name.text = model.title ?: model.titleId?.let(context::getString)
        subTitleText.isVisible = false
        descriptionText.text = model.descriptionId?.let(context::getString)
        totalPriceText.isVisible = model.price != null
        totalPriceText.text = model.price
        includedChip.isVisible = model.id == InsuranceModelData.LIMITED
        includedChip.setText(R.string.insurance_included)
        underWriterText.isVisible = model.underwriter != null
        underWriterText.text = model.underwriter
        premiumLogo.isVisible = false
        // Any id other than the three named ones gets the premium bundle layout.
        when (model.id) {
            InsuranceModelData.LIMITED -> insuranceBundleView.showLimitedCoverBundle(model.bundleItems)
            InsuranceModelData.NO_COVER -> insuranceBundleView.showNoCover(model.bundleItems)
            InsuranceModelData.ZERO_EXCESS -> insuranceBundleView.showZeroExcessBundle(model.bundleItems)
            else -> insuranceBundleView.showPremiumCoverBundle(model.bundleItems)
        }
        linksView.bind(model.primaryLink, model.secondaryLink, callbacks.primaryLinkClick, callbacks.secondaryLinkClick)
        ipidText.setText(R.string.insurance_more_info)
        // Every option except no cover offers more information, keyed by its id.
        ipidText.isVisible = model.id != InsuranceModelData.NO_COVER
        ipidText.setOnClickListener { callbacks.onMoreInfoClick(model.id) }
        continueButton.isVisible = included
        continueButton.setOnClickListener { callbacks.onLimitedContinueClick() }
        addButton.isVisible = !included
        addButton.setOnClickListener {
            // Every id that is not included and is not zero excess is treated as premium.
            if (model.id == InsuranceModelData.ZERO_EXCESS) callbacks.onZeroExcessClick() else callbacks.onPremiumClick()
        }
    }
}
