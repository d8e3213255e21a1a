/*
 * Shows the premium cover's explained screen from values stored in its arguments bundle.
 * newInstance writes each value under a companion key, and onViewCreated reads them back through
 * setUpTexts. That fills the texts, hides the limited-cover line for the Swiss type, shows the UK
 * disclaimer when flagged and shows each link only when its url is present. Dependencies are
 * injected in onAttach, before any view exists, and each close button and link click is tracked
 * before it acts.
 */
package garnofen.core.ui.modules.insurance.explained

import analytics.ActionEvent
import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtInsuranceAxaExplainedBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.insurance.explained.di.DaggerInsuranceExplainedComponent
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.openBrowser
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

/**
 * What the premium cover gives: its price, the excess it refunds, the policy document and terms
 * links, with the UK disclaimer for UK residents; Swiss residents see no limited-cover line.
 */
class PremiumInsuranceExplainedFragment : Fragment(), OnAnalyticsScreenView {

    private var _binding: CtInsuranceAxaExplainedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    lateinit var languages: Languages

    /**
     * Every tracked action on this screen logs the same category and action, with a label naming
     * what was tapped.
     */
    private fun trackAnalytics(label: String) =
        analyticsTracker.trackAction(ActionEvent("Page Action", "more information", label))

    private fun setUpTexts(args: Bundle) {
        // Formatted once and shared by the limited-cover and excess-cover texts; a missing amount
        // reads as 0.0, the bundle's default.
        val excess = UnitsConverter.doubleToMoney(args.getDouble(EXCESS_AMOUNT), args.getString(EXCESS_CURRENCY_CODE), false)
        // A null price is passed as an empty string.
        binding.benefitsText.text = languages.get(R.string.insurance_premium_explained_benefits, args.getString(INSURANCE_PRICE).orEmpty())
        binding.limitedCoverText.text = languages.get(R.string.LimitedCover_Info, excess)
        binding.limitedCoverText.isVisible = !args.getBoolean(IS_SWISS)
        binding.liabilityText.text = languages.get(R.string.insurance_bundle_excess_cover, excess)
        binding.creditCardText.text = languages.get(R.string.insurance_premium_explained_card)
        binding.emailText.text = languages.get(R.string.insurance_premium_explained_email)
        binding.txtUKDisclaimer.isVisible = args.getBoolean(IS_UK_DISCLAIMER_VISIBLE)
        binding.txtUKDisclaimer.text = languages.get(R.string.insurance_uk_disclaimer)
        setUpLink(binding.ipidLink, R.string.insurance_ipid_link, args.getString(URL_IPID), "IPID")
        setUpLink(binding.termsAndConditionsLink, R.string.insurance_terms_link, args.getString(TERMS_URL), "terms")
    }

    private fun setUpLink(view: android.widget.TextView, text: Int, url: String?, label: String) {
        // A null url hides the link, so its click never runs without one.
        view.isVisible = url != null
        view.text = languages.get(text)
        view.setOnClickListener {
            trackAnalytics(label)
            url?.let { requireContext().openBrowser(it) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so languages and the trackers are ready when the texts are set
        // up.
        DaggerInsuranceExplainedComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtInsuranceAxaExplainedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree.
        _binding = null
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("more information")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.onClick {
            trackAnalytics("close")
            closeFragment()
        }
        binding.toolbar.navButton(R.drawable.ct_close_black_24dp) {
            trackAnalytics("X")
            closeFragment()
        }
        // Back closes the screen without an analytics event, unlike the two close buttons.
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        // requireArguments throws when the fragment has no arguments; newInstance always sets
        // them.
        setUpTexts(requireArguments())
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and setUpTexts; both sides must use the same constant.
         */
        private const val IS_SWISS = "isSwissPremiumType"
        private const val URL_IPID = "urlIPID"
        private const val TERMS_URL = "termsAndConditionsUrlKey"
        private const val INSURANCE_PRICE = "insurancePrice"
        private const val EXCESS_AMOUNT = "excessAmount"
        private const val EXCESS_CURRENCY_CODE = "excessCurrencyCode"
        private const val IS_UK_DISCLAIMER_VISIBLE = "isUKDisclaimerVisible"

        fun newInstance(
            isSwissPremiumType: Boolean,
            urlIPID: String?,
            termsAndConditionsUrlKey: String?,
            insurancePrice: String?,
            excessAmount: Double,
            excessCurrencyCode: String?,
            isUKDisclaimerVisible: Boolean,
        ) = PremiumInsuranceExplainedFragment().apply {
            // Nullable strings are stored as null and read back as null, which hides the matching
            // link.
            arguments = Bundle().apply {
                putBoolean(IS_SWISS, isSwissPremiumType)
                putString(URL_IPID, urlIPID)
                putString(TERMS_URL, termsAndConditionsUrlKey)
                putString(INSURANCE_PRICE, insurancePrice)
                putDouble(EXCESS_AMOUNT, excessAmount)
                putString(EXCESS_CURRENCY_CODE, excessCurrencyCode)
                putBoolean(IS_UK_DISCLAIMER_VISIBLE, isUKDisclaimerVisible)
            }
        }
    }
}
