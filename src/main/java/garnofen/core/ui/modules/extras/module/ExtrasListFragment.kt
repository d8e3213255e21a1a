/*
 * Shows the session's extras as rows with counters and embeds the basket summary below them. Rows
 * redraw whenever the extras publish a change. The close button, the back press and the confirm
 * button all just close the screen. Injection runs in onAttach, so the lateinit fields are set
 * before onViewCreated reads them.
 */
package garnofen.core.ui.modules.extras.module

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.R
import garnofen.core.data.scope.Extras
import garnofen.core.databinding.CtExtrasListBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasAdapter
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler

/**
 * All extras of the chosen car, with counters, above the basket summary that follows them.
 */
class ExtrasListFragment : Fragment() {

    /**
     * Set by appComponent().inject in onAttach; reading it before that throws.
     */
    lateinit var extrasPresenter: ExtrasListPresenter

    lateinit var extras: Extras

    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    private var _binding: CtExtrasListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the null binding
     * throws.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtExtrasListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsScreenViewHelper.trackScreenView("extras")
        binding.extrasListToolbar.navButton(R.drawable.ct_close_black_24dp) { closeFragment() }
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        // The counter callbacks are the presenter's, which only send the add or remove cart
        // events.
        val adapter = ExtrasAdapter(extras, extrasPresenter.tagging(), extrasPresenter::onIncrement, extrasPresenter::onDecrement)
        binding.extrasListRv.layoutManager = LinearLayoutManager(requireContext())
        binding.extrasListRv.adapter = adapter
        // Any change published by the extras redraws every row; observing with viewLifecycleOwner
        // stops updates once the view is gone.
        extras.providerLiveData.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        // On recreation the child fragment manager restores the summary itself; replacing it again
        // would build a second one anew.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.basketSummaryFragment, BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.RENTAL_FLOW))
                .commit()
        }
        binding.confirmBtn.onClick { closeFragment() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be freed while the fragment itself lives on.
        _binding = null
    }

    companion object {
        fun newInstance() = ExtrasListFragment()
    }
}
