/*
 * Shows an explanation of limited cover, with the excess amount formatted into its text and
 * analytics sent for close actions and screen views. The amount and currency code go into the
 * arguments Bundle through newInstance. onViewCreated reads them back, formats them with
 * UnitsConverter and substitutes them into a string resource. Injection in onAttach supplies the
 * tracker and the screen-view helper before any click or screen-view callback uses them. The close
 * button and the toolbar button each send an action event with their own label before closing,
 * while the back press closes without tracking.
 */
package garnofen.core.ui.modules.insurance.explained

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtInsuranceExplainedLimitedBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.insurance.explained.di.DaggerInsuranceExplainedComponent
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment

import analytics.ActionEvent
import analytics.AnalyticsTracker

import javax.inject.Inject

class LimitedInsuranceExplainedFragment : Fragment(), OnAnalyticsScreenView {

    private var _binding: CtInsuranceExplainedLimitedBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Sends an action event made of two fixed strings plus the given label: "close" for the close
     * button and "X" for the toolbar button.
     */
    private fun trackAnalytics(label: String) {
        analyticsTracker.trackAction(
            ActionEvent(
                "Page Action",
                "more information",
                label
            )
        )
    }

    /**
     * Formats the amount with doubleToMoney and replaces every occurrence of the literal "${x}" in
     * the LimitedCover_Info string; the backslash stops Kotlin from treating it as a template. If
     * the resource lacks the placeholder, the text is shown unchanged.
     */
    private fun updateLimitedExcessAmount(excessAmount: Double, excessCurrencyCode: String?) {
        val limitedExcessAmount = UnitsConverter.doubleToMoney(
            excessAmount,
            excessCurrencyCode,
            false
        )

        binding.limitedTerms1Tv.text =
            requireContext().getString(R.string.LimitedCover_Info)
                .replace("\${x}", limitedExcessAmount)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerInsuranceExplainedComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtInsuranceExplainedLimitedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reports the screen under the same "more information" name used in the action events.
     */
    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("more information")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            trackAnalytics("close")
            closeFragment()
        }
        binding.toolbar.navButton(R.drawable.ct_close_black_24dp) {
            trackAnalytics("X")
            closeFragment()
        }
        // Unlike the two buttons, the back press closes without an action event.
        requireActivity().onBackPressedHandler(this) { closeFragment() }

        // If arguments is null, the amount falls back to 0.0 and the currency to null, and
        // getDouble also yields 0.0 for a missing key. For example, newInstance(250.0, "EUR")
        // gives 250.0 and "EUR" here.
        updateLimitedExcessAmount(
            arguments?.getDouble(EXCESS_AMOUNT_KEY) ?: 0.0,
            arguments?.getString(EXCESS_CURRENCY_CODE_KEY)
        )
    }

    companion object {

        /**
         * Shared by newInstance and onViewCreated, so writing and reading the arguments always use
         * matching keys.
         */
        private const val EXCESS_AMOUNT_KEY = "excessAmountKey"
        private const val EXCESS_CURRENCY_CODE_KEY = "excessCurrencyCodeKey"

        /**
         * Values go into arguments rather than fields so they survive the system recreating the
         * fragment.
         */
        fun newInstance(excessAmount: Double, excessCurrencyCode: String?) =
            LimitedInsuranceExplainedFragment()
                .apply {
                    arguments = Bundle().apply {
                        putDouble(EXCESS_AMOUNT_KEY, excessAmount)
                        putString(EXCESS_CURRENCY_CODE_KEY, excessCurrencyCode)
                    }
                }
    }
}
