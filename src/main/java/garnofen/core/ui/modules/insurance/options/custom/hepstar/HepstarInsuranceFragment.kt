/*
 * Customises the shared insurance-options screen by hiding the header, moving premium to the top
 * of the four option cards, and filling the limited, no-cover and premium cards from the base
 * uiData cast to HepstarInsuranceUIData. The base class calls the overridden setUp methods. The
 * limited and no-cover overrides replace the base rendering, while the premium view and logo
 * overrides build on it. newInstance stores the data in the fragment arguments.
 */
package garnofen.core.ui.modules.insurance.options.custom.hepstar

import android.os.Bundle
import android.text.Spannable
import android.view.View
import android.widget.TextView
import garnofen.core.R
import garnofen.core.ui.modules.insurance.options.custom.CustomInsuranceFragment
import garnofen.core.ui.modules.insurance.options.model.HepstarInsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.LimitedInsuranceBundle
import garnofen.core.ui.modules.insurance.options.model.NoCoverInsuranceBundle
import garnofen.core.ui.modules.insurance.options.model.PremiumInsuranceBundle
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.extensions.underlinedSection

class HepstarInsuranceFragment : CustomInsuranceFragment() {

    /**
     * The cast happens on first access, not at construction, so uiData of any other
     * InsuranceUIData subtype throws ClassCastException the first time a setUp method reads it.
     */
    private val hepstarInsuranceUIData by lazy { uiData as HepstarInsuranceUIData }

    /**
     * addView appends at the end, so removing all four cards and re-adding them in this order puts
     * premium first among them, and any other children of insuranceOptionsLayout stay ahead of
     * them.
     */
    private fun putPremiumOptionOnTop() {
        val premiumOption = binding.insurancePremiumOption.root
        val limitedOption = binding.insuranceLimitedOption.root
        val zeroExcessOption = binding.insuranceZeroExcessOption.root
        val noCoverOption = binding.insuranceNoCoverOption.root

        binding.insuranceOptionsLayout.run {
            removeView(premiumOption)
            removeView(limitedOption)
            removeView(zeroExcessOption)
            removeView(noCoverOption)

            addView(premiumOption)
            addView(limitedOption)
            addView(zeroExcessOption)
            addView(noCoverOption)
        }
    }

    /**
     * Returns null when mainText is null, so setUpPremiumView then leaves the description
     * unchanged and attaches no click listener.
     */
    private fun setUpTermsAnsConditionsLink(mainText: String?, linkText: String): Spannable? {
        return mainText?.underlinedSection(linkText)
    }

    override fun setUpPremiumLogo(iconUrl: String?, iconRes: Int, defaultIconRes: Int) {
        // LayoutParams sizes are in pixels, so the logo is 100 by 100 pixels on every screen
        // density.
        val layoutParams = binding.insurancePremiumOption.premiumLogo.layoutParams
        layoutParams.width = 100
        layoutParams.height = 100
        binding.insurancePremiumOption.premiumLogo.layoutParams = layoutParams
        // In dark mode both iconUrl and iconRes are ignored, and a bundled drawable goes to the
        // base method instead.
        if (ThemeUtil.isDarkMode(requireContext())) {
            super.setUpPremiumLogo(null, R.drawable.ct_hepstar_logo, defaultIconRes)
        } else {
            super.setUpPremiumLogo(iconUrl, iconRes, defaultIconRes)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.insuranceHeader.root.visibility = View.GONE
        putPremiumOptionOnTop()
    }

    override fun setUpLimitedView(limitedBundle: LimitedInsuranceBundle) {
        // Replaces the base limited rendering: the card shows the same negative-option title and
        // description as the no-cover card, and the links row is hidden while its middle border
        // stays visible.
        binding.insuranceLimitedOption.run {
            insuranceLimitedItem.visibility = View.VISIBLE
            insuranceTitle.text = hepstarInsuranceUIData.negativeOptionTitle
            descriptionText.text = hepstarInsuranceUIData.negativeOptionDescription
            limitedLinks.middleBorder.visibility = View.VISIBLE
            limitedLinks.root.visibility = View.GONE
        }
    }

    override fun setUpNoCover(noCoverInsuranceBundle: NoCoverInsuranceBundle) {
        // The whole card is forced visible while the deposit and exclusion lines are hidden, so
        // the bundle's deposit never appears.
        binding.insuranceNoCoverOption.run {
            root.visibility = View.VISIBLE
            depositText.visibility = View.GONE
            noDamageTxt.visibility = View.GONE
            noThirdPartyLiabilityText.visibility = View.GONE
            descriptionText.visibility = View.VISIBLE
            insuranceTitle.text = hepstarInsuranceUIData.negativeOptionTitle
            descriptionText.text = hepstarInsuranceUIData.negativeOptionDescription
            continueButton.text = getString(R.string.CTA_continue)
        }
    }

    // The premium click listeners are always set up for the fixed insurance type 12
    override fun setUpPremiumClickListeners(insuranceType: Int) {
        super.setUpPremiumClickListeners(12)
    }

    override fun setUpPremiumView(premiumBundle: PremiumInsuranceBundle) {
        super.setUpPremiumView(premiumBundle)
        binding.insurancePremiumOption.apply {
            insuranceTitle.text = premiumBundle.title
            // The layout must be set before inflate, and a ViewStub inflates only once, so a
            // second call of this method would fail here.
            insurancePremiumBundle.setLayoutResource(R.layout.ct_insurance_hepstar_bundle)
            val bundle = insurancePremiumBundle.inflate()
            if (premiumBundle.list.isNotEmpty()) {
                // Only indexes 0 to 3 map to a text view. With a five-item list the fifth item is
                // dropped, and with a two-item list the third and fourth views keep the layout's
                // own text.
                premiumBundle.list.forEachIndexed { index, offering ->
                    when (index) {
                        0 -> bundle.findViewById<TextView>(R.id.benefitOneText).setText(offering)
                        1 -> bundle.findViewById<TextView>(R.id.benefitTwoText).setText(offering)
                        2 -> bundle.findViewById<TextView>(R.id.benefitThreeText).setText(offering)
                        3 -> bundle.findViewById<TextView>(R.id.benefitFourText).setText(offering)
                    }
                }
            }
            val linkText = setUpTermsAnsConditionsLink(
                premiumBundle.subtitle,
                hepstarInsuranceUIData.termsAndConditionsLink.title.orEmpty()
            )
            linkText?.let {
                descriptionText.text = it
                // The listener sits on the whole description view, so a tap anywhere in it opens
                // the terms link, not just on the underlined part.
                descriptionText.setOnClickListener {
                    viewModel.onWebLinkSelected(hepstarInsuranceUIData.termsAndConditionsLink)
                }
            }
            premiumDetailsText.text = premiumBundle.disclaimer
            txtPremiumDutyMessage.visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(insuranceUIData: InsuranceUIData): HepstarInsuranceFragment {
            val fragment = HepstarInsuranceFragment()
            val args = Bundle()
            // Fragment arguments survive system recreation, so the data is stored under the
            // insurance_bundles key rather than in a field.
            args.putSerializable("insurance_bundles", insuranceUIData)
            fragment.arguments = args
            return fragment
        }
    }
}
