/*
 * Shows a partner's insurance choices as option cards in one inflated layout. onViewCreated hides
 * every card, then walks the InsuranceUIData from the arguments and fills the limited, no-cover or
 * premium card for each bundle it finds. Subclasses override premiumType and setUpPremiumView to
 * add their own benefit list. For a premium bundle the fragment runs setUpPremiumView before
 * setUpPremiumLogo and setUpPremiumClickListeners, because the click setup reads the bundle that
 * setUpPremiumView stores. Every click goes to the InsuranceOptionsViewModel shared with the
 * parent fragment, so the parent screen reacts to the choice.
 */
package garnofen.core.ui.modules.insurance.options.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import garnofen.core.R
import garnofen.core.databinding.CtInsuranceViewBinding
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.LimitedInsuranceBundle
import garnofen.core.ui.modules.insurance.options.model.NoCoverInsuranceBundle
import garnofen.core.ui.modules.insurance.options.model.PremiumInsuranceBundle
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel

/**
 * A partner's own insurance page inside the options screen: one card per bundle of its UI data
 * (argument "insurance_bundles"); choices go to the options screen's view model.
 */
abstract class CustomInsuranceFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws when read before the first
     * or after the second.
     */
    private var _binding: CtInsuranceViewBinding? = null
    protected val binding: CtInsuranceViewBinding get() = _binding!!

    /**
     * Read once, on first use. requireArguments throws when the fragment has no arguments, and the
     * cast fails unless newInstance stored an InsuranceUIData under INSURANCE_BUNDLES.
     */
    protected val uiData: InsuranceUIData by lazy {
        requireArguments().getSerializable(INSURANCE_BUNDLES) as InsuranceUIData
    }

    /**
     * Scoped to the parent fragment, so this page and the parent screen share one view model
     * instance and its state.
     */
    protected val viewModel: InsuranceOptionsViewModel by viewModels({ requireParentFragment() })

    /** The premium type the partner's "more information" page is opened for. */
    protected open val premiumType: Int = InsuranceModelData.PREMIUM

    /**
     * Stored by setUpPremiumView so that setUpPremiumClickListeners can read the bundle's ipidUrl;
     * it stays null until a premium bundle is set up.
     */
    private var premiumBundle: PremiumInsuranceBundle? = null

    /**
     * A remote icon comes first: Glide loads iconUrl and shows the default while it loads. Without
     * a URL, iconRes 0 means no icon was given and the default is used; onViewCreated always
     * passes 0.
     */
    open fun setUpPremiumLogo(iconUrl: String?, iconRes: Int, defaultIconRes: Int) {
        val logo = binding.insurancePremiumOption.premiumLogo
        if (iconUrl != null) {
            Glide.with(this).load(iconUrl).placeholder(defaultIconRes).into(logo)
        } else {
            logo.setImageResource(if (iconRes != 0) iconRes else defaultIconRes)
        }
    }

    open fun setUpLimitedView(limitedBundle: LimitedInsuranceBundle) {
        binding.insuranceLimitedOption.run {
            root.isVisible = true
            insuranceTitle.setText(R.string.insurance_limited_title)
            // The info string carries a literal ${x} placeholder, which is replaced with the
            // bundle's already formatted excess text.
            descriptionText.text = getString(R.string.LimitedCover_Info).replace("\${x}", limitedBundle.excess)
            continueButton.setOnClickListener { viewModel.onLimitedInsuranceSelected() }
            // The limited card has no policy document link, so only more information is wired,
            // with type LIMITED.
            limitedLinks.ipidLink.isVisible = false
            limitedLinks.moreInfoLink.setOnClickListener { viewModel.onMoreInfoClick(InsuranceModelData.LIMITED) }
        }
    }

    open fun setUpNoCover(noCoverInsuranceBundle: NoCoverInsuranceBundle) {
        binding.insuranceNoCoverOption.run {
            root.isVisible = true
            insuranceTitle.setText(R.string.insurance_no_cover_title)
            descriptionText.setText(R.string.insurance_no_cover_description)
            // An empty deposit hides the deposit line. The mapper turns a missing deposit into an
            // empty string, so null never reaches here.
            depositText.isVisible = noCoverInsuranceBundle.deposit.isNotEmpty()
            depositText.text = getString(R.string.insurance_bundle_deposit).replace("\${x}", noCoverInsuranceBundle.deposit)
            continueButton.setOnClickListener { viewModel.onLimitedInsuranceSelected() }
        }
    }

    open fun setUpPremiumClickListeners(insuranceType: Int) {
        binding.insurancePremiumOption.run {
            addButton.setOnClickListener { viewModel.onPremiumInsuranceSelected() }
            // insuranceType is the subclass's premiumType, so the more information page opens for
            // that provider's type.
            insuranceLinks.moreInfoLink.setOnClickListener { viewModel.onMoreInfoClick(insuranceType) }
            // Read from the stored premium bundle, so setUpPremiumView must run first. With no
            // ipidUrl the link is hidden and its click does nothing.
            val ipid = premiumBundle?.ipidUrl
            insuranceLinks.ipidLink.isVisible = ipid != null
            insuranceLinks.ipidLink.setOnClickListener { ipid?.let(viewModel::onIPIDLinkClick) }
        }
    }

    open fun setUpPremiumView(premiumBundle: PremiumInsuranceBundle) {
        this.premiumBundle = premiumBundle
        binding.insurancePremiumOption.run {
            root.isVisible = true
            insuranceTitle.text = premiumBundle.title
            descriptionText.text = premiumBundle.subtitle
            priceTotalText.text = premiumBundle.price
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtInsuranceViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every card starts hidden and is shown only by its own setup method. No bundle type here
        // maps to the zero-excess card, so it stays hidden.
        binding.insurancePremiumOption.root.isVisible = false
        binding.insuranceLimitedOption.root.isVisible = false
        binding.insuranceZeroExcessOption.root.isVisible = false
        binding.insuranceNoCoverOption.root.isVisible = false
        // Bundles are handled in list order, so a second bundle of the same kind sets up the same
        // card again and overwrites the first. Bundle types other than these three are ignored.
        uiData.bundles.forEach { bundle ->
            when (bundle) {
                is LimitedInsuranceBundle -> setUpLimitedView(bundle)
                is NoCoverInsuranceBundle -> setUpNoCover(bundle)
                is PremiumInsuranceBundle -> {
                    setUpPremiumView(bundle)
                    // No local icon is passed, so without an iconUrl the card shows the default
                    // shield drawable.
                    setUpPremiumLogo(bundle.iconUrl, 0, R.drawable.ct_axa_insurance_shield)
                    setUpPremiumClickListeners(premiumType)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance lives
        // on, for example on the back stack.
        _binding = null
    }

    companion object {
        const val INSURANCE_BUNDLES = "insurance_bundles"
    }
}
