/*
 * Shows the premium card with a benefit layout of ten text slots and opens its more-information
 * page with the PREMIUM_AXA type. setUpPremiumView first fills the common premium fields through
 * the base class, then inflates the benefit layout into the card's stub and fills it.
 */
package garnofen.core.ui.modules.insurance.options.custom.axa

import android.os.Bundle
import android.widget.TextView
import garnofen.core.R
import garnofen.core.ui.modules.insurance.options.custom.CustomInsuranceFragment
import garnofen.core.ui.modules.insurance.options.model.AxaInsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.model.PremiumInsuranceBundle

/** Axa's insurance page: the premium card lists up to ten Axa benefits. */
class AxaInsuranceFragment : CustomInsuranceFragment() {

    override val premiumType = InsuranceModelData.PREMIUM_AXA

    override fun setUpPremiumView(premiumBundle: PremiumInsuranceBundle) {
        super.setUpPremiumView(premiumBundle)
        // The stub's layout has to be chosen before inflate, which swaps the stub for that layout
        // and returns the layout's root view.
        binding.insurancePremiumOption.insurancePremiumBundle.layoutResource = R.layout.ct_insurance_axa_bundle
        val bundle = binding.insurancePremiumOption.insurancePremiumBundle.inflate()
        val benefits = listOf(
            R.id.benefitOneText, R.id.benefitTwoText, R.id.benefitThreeText, R.id.benefitFourText, R.id.benefitFiveText,
            R.id.benefitSixText, R.id.benefitSevenText, R.id.benefitEightText, R.id.benefitNineText, R.id.benefitTenText,
        )
        // Pairs benefit texts with slots in order, stopping at the shorter list. Twelve benefits
        // show only the first ten; four benefits leave slots five to ten with the layout's own
        // text.
        premiumBundle.list.zip(benefits).forEach { (text, id) -> bundle.findViewById<TextView>(id).setText(text) }
    }

    companion object {
        fun newInstance(insuranceUIData: AxaInsuranceUIData) = AxaInsuranceFragment().apply {
            arguments = Bundle().apply { putSerializable(INSURANCE_BUNDLES, insuranceUIData) }
        }
    }
}
