package garnofen.core.ui.modules.countrysearch

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import garnofen.api.local.Country
import garnofen.core.R
import garnofen.core.databinding.CtSearchCountryModuleBinding
import garnofen.core.ui.modules.countrysearch.di.CountrySearchModule
import garnofen.core.ui.modules.countrysearch.di.DaggerCountrySearchComponent
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView
import garnofen.core.ui.modules.countrysearch.view.adapter.CountrySearchAdapter
import garnofen.core.ui.modules.settings.CountrySearchEnum
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.reloadAvailability

import com.google.android.material.textfield.TextInputEditText

import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

/**
 * Fragment to display a searchable list of countries.
 * Initiate via companion [newInstance] method
 */
class CountrySearchFragment : Fragment(), CountrySearchView {
    /**
     * Binding set in onCreateView and cleared in onDestroyView, accessed through [getBinding]
     */
    private var _binding: CtSearchCountryModuleBinding? = null

    /**
     * [CountrySearchAdapter] instance for country search adapter for display list of countries
     */
    lateinit var searchAdapter: CountrySearchAdapter

    /**
     * Private clearIcon Drawable to be used to clear text from edit field by tapping on this icon
     */
    private var clearIcon: Drawable? = null

    /**
     * Dagger injected [CountrySearchPresenter]
     */
    @Inject
    lateinit var countrySearchPresenter: CountrySearchPresenter

    /**
     * Throws if used before onCreateView or after onDestroyView, so view callbacks must only run
     * while the view exists.
     */
    private fun getBinding(): CtSearchCountryModuleBinding = _binding!!

    companion object {
        private const val COUNTRY_SEARCH_OPTION = "country_search_option"
        /**
         * Compound drawables come back ordered left, top, right, bottom, so index 2 is the
         * right-hand drawable.
         */
        private const val DRAWABLE_RIGHT = 2

        fun newInstance(countrySearchEnum: CountrySearchEnum): CountrySearchFragment {
            val fragment = CountrySearchFragment()
            val args = Bundle()
            // The enum is stored as a Serializable so onAttach can read it back from the
            // arguments.
            args.putSerializable(COUNTRY_SEARCH_OPTION, countrySearchEnum)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Close this Fragment
     *
     * @return void
     */
    override fun close() {
        closeFragment()
    }

    /**
     * Close the keyboard and clear focus of the search input
     */
    private fun closeKeyboardAndClearFocus() {
        getBinding().toolbar.searchInput.clearFocus()
        KeyboardUtil.closeKeyboard(requireActivity(), getBinding().toolbar.searchInput.windowToken)
    }

    /**
     * Display/Hide clear field button and clears search input field when it is tapped
     *
     * @param charSequence Current text of the search input field
     * @return void
     */
    private fun handleClearButton(charSequence: CharSequence) {
        // Clears the input when the touch is released over the end drawable
        fun onTouch(searchInput: TextInputEditText) = View.OnTouchListener { v, event ->
            val currentInputDrawable = searchInput.compoundDrawables[DRAWABLE_RIGHT]
            // A missing end drawable gives a width of 0, so the hit area shrinks to the field's
            // right edge rather than failing.
            val width = currentInputDrawable?.bounds?.width() ?: 0
            if (event?.action == MotionEvent.ACTION_UP
                    && v?.hasFocus() == true
                    && event.rawX >= searchInput.right - width) {
                // Clearing the text fires the watcher below, which hides the clear icon and passes
                // an empty query to the adapter's filter.
                searchInput.setText("")
                searchInput.performClick()
            }
            // Returning false leaves the touch to the field itself, so focus and cursor placement
            // still work after the clear tap.
            false
        }

        val searchInput = getBinding().toolbar.searchInput
        // The clear icon shows only while there is text, and its touch listener is removed with
        // it.
        val clearButtonImage = if (charSequence.isNotEmpty()) clearIcon else null
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(searchInput, null, null, clearButtonImage, null)
        searchInput.setOnTouchListener(if (clearButtonImage != null) onTouch(searchInput) else null)
    }

    /**
     * Navigate to Availability results
     *
     * @return void
     */
    internal fun navigateToAvailabilityResultsWithNewRegion() {
        // The keyboard is closed before reloading availability, while the search input is still
        // attached.
        closeKeyboardAndClearFocus()
        reloadAvailability()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Missing arguments fall back to COUNTRY_NAME_NO_REFRESH, so the component always gets an
        // option.
        val countrySearchValue = arguments?.getSerializable(COUNTRY_SEARCH_OPTION) as CountrySearchEnum?
                ?: CountrySearchEnum.COUNTRY_NAME_NO_REFRESH

        // Injection runs in onAttach so the presenter is set before onViewCreated calls it.
        DaggerCountrySearchComponent.builder()
                .appComponent(this.appComponent())
                .countrySearchModule(CountrySearchModule(countrySearchValue))
                .build().inject(this)
    }

    /**
     * Return the View for this Fragment
     *
     * @param inflater has the responsibility of creating the individual Views that make up the screen
     * @param container is the logic that says where to put each widget
     * @return view
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = CtSearchCountryModuleBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids holding the old view hierarchy while the fragment outlives
        // it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only once the binding exists, since any view callback from the presenter reaches
        // the layout through getBinding.
        countrySearchPresenter.onCreate(this)
        requireActivity().onBackPressedHandler(this) { close() }

        with(getBinding().toolbar.backArrow) {
            setColorFilter(this.context.getColorFromAttr(R.attr.colorOnSurface))
            setOnClickListener {
                close()
            }
        }

        // The clear icon is tinted with colorOnSurface so it matches the back arrow; if the
        // drawable is missing, no clear button appears.
        clearIcon = AppCompatResources.getDrawable(getBinding().root.context, R.drawable.ct_clear)?.apply {
            DrawableCompat.setTint(this, getBinding().root.context.getColorFromAttr(R.attr.colorOnSurface))
        }
    }

    /**
     * Display alert dialog with appropriate text and handle confirm and cancel clicks
     *
     * @param dialogContent Content to be displayed in the dialog
     * @param country Country selected by the user
     * @param confirmClickListener is the Listener to be called when user clicks confirm dialog button
     * @return void
     */
    override fun showAlertDialog(dialogContent: DialogContent, country: Country,
                                 confirmClickListener: (Country) -> Unit) {
        // The keyboard is closed first so it is not left over the dialog.
        closeKeyboardAndClearFocus()

        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogCustom)
                .setTitle(dialogContent.title)
                .setMessage(dialogContent.message)
                .setPositiveButton(dialogContent.confirmText) { _, _ ->
                    confirmClickListener(country)
                }
                .setNegativeButton(dialogContent.cancelText) { dialog, _ ->
                    dialog.dismiss()
                }.show()
    }

    /**
     * Display countries in the list and filter them by the search input text
     *
     * @param countries List of countries to be shown on the list view
     * @param hasPhoneCode Boolean value to indicate whether to display phone code or not
     * @return void
     */
    override fun showCountries(countries: List<Country>, hasPhoneCode: Boolean) {
        val countryList = getBinding().recyclerView
        countryList.setHasFixedSize(true)
        countryList.layoutManager = LinearLayoutManager(context)
        // Selecting a row goes through the presenter, which receives the reload step as a
        // callback.
        searchAdapter = CountrySearchAdapter(countries, hasPhoneCode) { country ->
            countrySearchPresenter.onCountrySelected(country, this,
                    ::navigateToAvailabilityResultsWithNewRegion)
        }
        countryList.adapter = searchAdapter
        countryList.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        val searchInput = getBinding().toolbar.searchInput
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // A null text is treated as empty, which hides the clear icon and passes an empty
                // query to the adapter.
                val value = text ?: ""
                handleClearButton(value)
                searchAdapter.filterCountries(value.toString())
            }
        })
    }
}
