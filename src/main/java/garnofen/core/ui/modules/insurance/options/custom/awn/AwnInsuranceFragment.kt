/*
 * Shows the premium card with a benefit layout of seven text slots and opens its more-information
 * page with the PREMIUM_AWN type. setUpPremiumView first fills the common premium fields through
 * the base class, then inflates the benefit layout into the card's stub and fills it.
 */
package garnofen.core.ui.modules.insurance.options.custom.awn

import android.os.Bundle
import android.widget.TextView
import garnofen.core.R
import garnofen.core.ui.modules.insurance.options.custom.CustomInsuranceFragment
import garnofen.core.ui.modules.insurance.options.model.AwnInsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.model.PremiumInsuranceBundle

/** Awn's insurance page: the premium card lists up to seven Awn benefits. */
class AwnInsuranceFragment : CustomInsuranceFragment() {

    override val premiumType = InsuranceModelData.PREMIUM_AWN

    override fun setUpPremiumView(premiumBundle: PremiumInsuranceBundle) {
        super.setUpPremiumView(premiumBundle)
        // The stub's layout has to be chosen before inflate, which replaces the stub with that
        // layout and returns the layout's root view.
        binding.insurancePremiumOption.insurancePremiumBundle.layoutResource = R.layout.ct_insurance_awn_bundle
        val bundle = binding.insurancePremiumOption.insurancePremiumBundle.inflate()
        val benefits = listOf(
            R.id.benefitOneText, R.id.benefitTwoText, R.id.benefitThreeText, R.id.benefitFourText,
            R.id.benefitFiveText, R.id.benefitSixText, R.id.benefitSevenText,
        )
        // zip stops at the shorter list. With nine benefits only the first seven are shown; with
        // three, slots four to seven keep the layout's own text.
        premiumBundle.list.zip(benefits).forEach { (text, id) -> bundle.findViewById<TextView>(id).setText(text) }
    }

    companion object {
        fun newInstance(insuranceUIData: AwnInsuranceUIData) = AwnInsuranceFragment().apply {
            arguments = Bundle().apply { putSerializable(INSURANCE_BUNDLES, insuranceUIData) }
        }
    }
}
