/*
 * Shows the zero-excess explained screen. Its first text fills the ${x} placeholder with zero
 * formatted in the cover's currency, read from the arguments bundle that newInstance writes. The
 * close button, the toolbar button and back all just close the fragment.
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
import garnofen.core.databinding.CtInsuranceZeroExcessExplainedBinding
import garnofen.core.ui.modules.insurance.explained.di.DaggerInsuranceExplainedComponent
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler

/** What the zero-excess bundle gives: no excess to pay (shown in the cover's currency). */
class ZeroExcessInsuranceExplainedFragment : Fragment() {

    private var _binding: CtInsuranceZeroExcessExplainedBinding? = null
    /**
     * Usable only while the view exists; it throws if read after onDestroyView nulls it.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built with the app component and injected in the same way as the other explained
        // screens.
        DaggerInsuranceExplainedComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtInsuranceZeroExcessExplainedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { closeFragment() }
        binding.toolbar.navButton(R.drawable.ct_close_black_24dp) { closeFragment() }
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        // arguments?. lets a fragment without arguments pass a null currency instead of throwing.
        val noExcess = UnitsConverter.doubleToMoney(0.0, arguments?.getString(CURRENCY_CODE), false)
        // Replaces the literal ${x} in the resource string; a string without the placeholder is
        // shown unchanged.
        binding.zeroExcessTerms1Tv.text = getString(R.string.insurance_zero_excess_info).replace("\${x}", noExcess)
        binding.zeroExcessTerms2Tv.setText(R.string.insurance_zero_excess_description)
    }

    companion object {
        /**
         * Key written by newInstance and read in onViewCreated.
         */
        private const val CURRENCY_CODE = "zeroExcessCoverageCurrencyCode"

        fun newInstance(zeroExcessCoverageCurrencyCode: String?) = ZeroExcessInsuranceExplainedFragment().apply {
            arguments = Bundle().apply { putString(CURRENCY_CODE, zeroExcessCoverageCurrencyCode) }
        }
    }
}
