/*
 * Runs the settings screen: it lists help links from the view model's menu data, shows the current
 * country and opens a country search when the country field is tapped. Dependencies are injected
 * in onAttach, before the view model or adapter is first used. onViewCreated reads the category
 * and edit flag from the arguments, builds the view and then observes country changes. Each change
 * updates the country name and version label and sends a tracking event tagged with the category.
 */
package garnofen.core.ui.modules.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.databinding.CtSettingsViewBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import garnofen.core.ui.modules.settings.di.DaggerSettingsComponent
import garnofen.core.ui.modules.settings.di.SettingsModule
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openWebView
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class SettingsFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: CtSettingsViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in onAttach; the viewModels delegate reads this factory only on first access, so the
     * view model must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper
    @Inject
    lateinit var languages: Languages

    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }
    /**
     * Lazy so that it is built after injection; it uses the same menu list that decides whether
     * the help header is shown.
     */
    private val settingsURLAdapter by lazy { SettingsURLAdapter(viewModel.getSettingsMenuData(), languages) }
    /**
     * Set from the arguments and sent with every country-change tracking call; it is empty when no
     * category was passed.
     */
    private var categoryEvent: String = ""

    companion object {
        const val SETTINGS_DISPLAY_STRING_KEY = "settings.label.url."
        private const val KEY_CATEGORY = "key_category"
        private const val KEY_EDIT_MODE = "key_edit"

        /**
         * With isEditSearchMode left at false, the country search later opens in
         * COUNTRY_NAME_NO_REFRESH mode.
         */
        fun newInstance(category: String, isEditSearchMode: Boolean = false): Fragment = SettingsFragment()
            .apply { arguments = Bundle().apply {putString(KEY_CATEGORY, category);putBoolean(KEY_EDIT_MODE, isEditSearchMode) }}

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds a new component on each attach and fills the three injected fields.
        DaggerSettingsComponent.builder()
            .settingsModule(SettingsModule())
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtSettingsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        // Missing arguments fall back to false and an empty category.
        val isEditSearchMode = bundle?.getBoolean(KEY_EDIT_MODE, false) ?: false
        categoryEvent = bundle?.getString(KEY_CATEGORY, "") ?: ""

        val countrySearchOption = getCountrySearchOption(isEditSearchMode)
        initView(countrySearchOption)

        analyticsScreenViewHelper.trackScreenView("settings")
        observeViewModel()
        // Back press closes the fragment, just as the toolbar button does.
        requireActivity().onBackPressedHandler(this) { closeFragment() }

    }

    private fun initView(countrySearchEnum: CountrySearchEnum) {
        binding.helpBlockTitle.apply {
            // The help header is hidden when there are no menu links.
            isVisible = viewModel.getSettingsMenuData().isNotEmpty()
        }

        binding.settingRecycleView.apply {
            adapter = settingsURLAdapter
        }

        settingsURLAdapter.onURLClick = {
            openWebView(it.url, it.screenTitle, true)
        }

        // Shows the default country first; the observer replaces it when a new country arrives.
        showCountryName(viewModel.defaultCountry())

        toolbarCallback {
            closeFragment()
        }
        countryCardCallback {
            navigate(CountrySearchFragment.newInstance(countrySearchEnum), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
        }
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle so updates stop once the binding is cleared.
        viewModel.countryObservable.observe(this.viewLifecycleOwner) { iso ->
            iso?.takeIf {
                it.isNotBlank()
            }?.let { newlyCountryIso ->
                showSDKVersion(newlyCountryIso)
                // The name is changed only if the view model returns a localised name.
                viewModel.setLocalisedCountryName(newlyCountryIso)?.let { showCountryName(it) }
                viewModel.trackSettingsOnCountryChange(newlyCountryIso, categoryEvent)
            }
        }
    }

    private fun showCountryName(value : String) {
        binding.driverViewCountry.editText?.setText(value)
    }

    private fun showSDKVersion(countryISO: String) {
        binding.versionText.apply {
            // The SDK version is only shown when the country is set to "AD"
            if(countryISO == "AD") {
                text = String.format("v%s", "14.14.1")
                isVisible = true
            } else {
                isGone = true
            }
        }
    }

    /**
     * For example, an edit flag of true selects COUNTRY_NAME_REFRESH.
     */
    private fun getCountrySearchOption(shouldRefresh: Boolean) =
        if (shouldRefresh) CountrySearchEnum.COUNTRY_NAME_REFRESH else CountrySearchEnum.COUNTRY_NAME_NO_REFRESH

    private fun toolbarCallback(callback: () -> Unit) {
        ToolbarExt.navButton(binding.settingToolbar, R.drawable.ct_clear) {
            callback()
        }
    }

    private fun countryCardCallback(callback: () -> Unit) {
        binding.countryEditText.setOnClickListener {
            callback()
        }
    }
}
