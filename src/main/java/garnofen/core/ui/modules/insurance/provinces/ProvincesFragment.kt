/*
 * Shows a searchable list of residency items and returns the user's pick. Dagger fills the use
 * case, the view and the view-model factory in onAttach. onCreateView returns that injected view,
 * so injection must come first. onViewCreated reads the pop-up flag, wires search and clicks,
 * starts the view model and resubmits the list on each uiState emission. A click stores the item,
 * then closes with a payload in the in-path flow, otherwise closes and may open UserFragment.
 */
package garnofen.core.ui.modules.insurance.provinces

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.provinces.di.DaggerProvincesComponent
import garnofen.core.ui.modules.insurance.provinces.di.ProvincesModule
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel
import garnofen.core.ui.modules.user.UserFragment
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.closeWithPayload
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class ProvincesFragment : Fragment() {
    /**
     * The factory is read lazily on first access, so the view model must not be touched before
     * onAttach has injected it.
     */
    private val viewModel: ProvincesViewModel by viewModels { viewModelFactory }
    /**
     * Read from arguments in onViewCreated and used only when an item is clicked.
     */
    private var shouldPopUpTo: Boolean = false

    @Inject
    lateinit var inpathPayloadUseCase: InpathPayloadUseCase

    // Named apart from Fragment.getView() on the JVM; the injector sets the field "view".
    @Inject
    @get:JvmName("getProvincesView")
    lateinit var view: ProvincesView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * In the in-path flow the payload close wins and the shouldPopUpTo argument is ignored.
     */
    private fun closeProvinces(shouldPopUpTo: Boolean) {
        if (inpathPayloadUseCase.isInPathFlow()) {
            closeWithPayload(inpathPayloadUseCase)
        } else {
            closeFragment(shouldPopUpTo)
            // With the flag true, UserFragment is pushed with false after the close.
            if (shouldPopUpTo) navigate(UserFragment.newInstance(false))
        }
    }

    internal fun bind(items: List<SearchListItem.ResidencyUiData>) = view.submitList(items)

    // The search and the click handler are wired once per view, not on every list update.
    private fun initView() {
        view.bind(onSearchViewClose = { closeFragment() }, viewModel.shouldShowDisclaimer())
        // The view model gets the whole query flow once, not single queries.
        viewModel.queryResidencies(view.searchQueryFlow())
        view.onProvinceItemClick {
            // Stored before closing, so it is in place before closeWithPayload or closeFragment
            // runs.
            viewModel.storeProvince(it)
            closeProvinces(shouldPopUpTo)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerProvincesComponent.builder()
            .provincesModule(ProvincesModule(this))
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = this.view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or key give false; newInstance(true) gives true.
        shouldPopUpTo = arguments?.getBoolean(POP_UP_TO) ?: false
        initView()
        viewModel.init()
        // Every uiState emission resubmits the list.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.uiState.collect { bind(it) } }

        // Back press closes without the payload or the UserFragment step that an item click can
        // trigger.
        requireActivity().onBackPressedHandler(this) { closeFragment() }
    }

    companion object {
        private const val POP_UP_TO = "POP_UP_TO"
        /**
         * The flag travels in the arguments bundle so onViewCreated can read it back.
         */
        fun newInstance(shouldPopUpTo: Boolean) = ProvincesFragment().apply {
            arguments = bundleOf(POP_UP_TO to shouldPopUpTo)
        }
    }
}
