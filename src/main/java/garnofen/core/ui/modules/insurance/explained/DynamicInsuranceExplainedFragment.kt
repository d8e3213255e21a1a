/*
 * Shows a closable screen with two lists, explanation items and links, both produced by the
 * injected uiBuilder. Dagger fills uiBuilder in onAttach, and onViewCreated later reads it to fill
 * the adapters. The binding exists only between onCreateView and onDestroyView, so all view work
 * happens inside that window. The close button, the toolbar navigation button and the back press
 * each route to closeFragment.
 */
package garnofen.core.ui.modules.insurance.explained

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import garnofen.core.R
import garnofen.core.databinding.CtInsuranceExplainedDynamicBinding
import garnofen.core.ui.modules.insurance.explained.di.DaggerInsuranceExplainedComponent
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.DynamicInsuranceExplainedAdapter
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder
import garnofen.core.ui.modules.insurance.explained.views.links.adapter.InsuranceExplainedLinksAdapter
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.openBrowser

import javax.inject.Inject

class DynamicInsuranceExplainedFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: CtInsuranceExplainedDynamicBinding? = null
    /**
     * Throws if read before onCreateView inflates the layout or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Filled by the Dagger component in onAttach; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var uiBuilder: InsuranceExplainedUiBuilder

    /**
     * Builds the items first, then attaches the adapter with a vertical LinearLayoutManager and
     * hands the list over through submitList; it runs from onViewCreated, so binding is valid
     * here.
     */
    private fun initExplainedDataAdapter() {
        val items = uiBuilder.build()
        DynamicInsuranceExplainedAdapter().apply {
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(context)
                // this@apply is the adapter; a plain this inside with would be the RecyclerView.
                adapter = this@apply
            }

            submitList(items)
        }
    }

    /**
     * Each link click passes the clicked value to openBrowser, and requireContext is evaluated at
     * click time, not when the adapter is built.
     */
    private fun initLinksDataAdapter() {
        val items = uiBuilder.buildLinks()
        InsuranceExplainedLinksAdapter(
            { requireContext().openBrowser(it) }
        ).apply {
            binding.linksRecyclerView.adapter = this

            submitList(items)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must finish before onViewCreated, which reads uiBuilder through both init methods.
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
        _binding = CtInsuranceExplainedDynamicBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBtn.onClick {
            closeFragment()
        }

        binding.toolbar.navButton(R.drawable.ct_close_black_24dp) {
            closeFragment()
        }

        requireActivity().onBackPressedHandler(this) { closeFragment() }

        // Runs after the close handlers are wired; both calls need the binding and the injected
        // uiBuilder.
        initExplainedDataAdapter()
        initLinksDataAdapter()
    }

    companion object {

        /**
         * Takes no arguments because all content comes from uiBuilder.
         */
        fun newInstance() = DynamicInsuranceExplainedFragment()
    }
}
