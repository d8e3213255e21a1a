/*
 * Runs the lead driver details form in the rental flow. It fills the fields from the view model's
 * passenger and shows the optional sections (flight number, premium insurance address, loyalty,
 * supplier benefits, marketing consent) according to view model flags. It hands each field's text
 * to the view model when focus leaves it, then checks the whole form on submit and either opens
 * payment or shows an error on each invalid field. The country and the phone prefix both use the
 * country search screen, and a view model flag set before navigating decides which of two
 * observers writes the result. Injection in onAttach must come before any use of the view model,
 * and the binding exists only between onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.user

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.scope.CTPassenger
import garnofen.core.databinding.CtLeadDriverDetailsLoyaltyBinding
import garnofen.core.databinding.CtUserPageBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment.Companion.DisplayType.RENTAL_FLOW
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment
import garnofen.core.ui.modules.insurance.provinces.model.ProvinceSelectionState
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.settings.CountrySearchEnum
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsMembership
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.ui.modules.user.di.DaggerDriverDetailsComponent
import garnofen.core.ui.modules.user.di.UserDetailsModule
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.modules.vehicle.list.ui.LoyaltyHelpDialog
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.disableErrorOnTextChanged
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.scrollToEditText
import garnofen.core.utils.showErrorMessageWithDrawable
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openBrowser
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.extensions.setUpLink
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/**
 * Field names from the companion are the keys passed to the view model for persisting, for
 * analytics and for reporting invalid fields, so each key must match what the view model expects.
 */
class UserFragment : Fragment(R.layout.ct_user_page), OnAnalyticsScreenView {

    /**
     * Backing reference for the view binding: it is set in onCreateView and cleared in
     * onDestroyView, so the view can be released while the fragment instance lives on.
     */
    private var _binding: CtUserPageBinding? = null
    /**
     * Non-null accessor that is valid only while the view exists; reading it before onCreateView
     * or after onDestroyView throws a NullPointerException, so listeners and observers must not
     * outlive the view.
     */
    private val binding: CtUserPageBinding
        get() = _binding!!

    /**
     * Set by the Dagger component in onAttach, like the two fields below, and used for the screen
     * view event.
     */
    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    lateinit var languages: Languages

    /**
     * Read lazily by the viewModels delegate the first time viewModel is accessed, so that access
     * must happen after onAttach has injected it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: UserDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Built around the inflated root in onCreateView and used only when the user visible hint
     * changes.
     */
    private lateinit var visibilityUtility: VisibilityUtility

    companion object {

        /**
         * Argument key for the flag that is read back in onViewCreated and passed to the view
         * model on back navigation.
         */
        private const val HAS_SELECTED_SHOW_ME: String = "HAS_SELECTED_SHOW_ME"

        /**
         * Keys for displayError, persistField and the focus analytics events; a key with no case
         * in displayError, such as the supplier benefit key, produces no visible error.
         */
        const val FIRST_NAME_FIELD = "First Name"
        const val SURNAME_FIELD = "Surname"
        const val EMAIL_FIELD = "Email"
        const val PHONE_NUMBER_FIELD = "Phone Number"
        const val POST_CODE_FIELD = "Post Code"
        const val CITY_FIELD = "City"
        const val ADDRESS_LINE_1_FIELD = "Address Line 1"
        const val FLIGHT_NUMBER_FIELD = "Flight Number"
        const val SUPPLIER_BENEFITS_FIELD = "Supplier Benefit"
        const val LOYALTY_FIELD = "Loyalty"

        /**
         * Stores the flag in the arguments bundle so it survives fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(hasSelectedShowMe: Boolean): UserFragment =
            UserFragment().apply {
                arguments = bundleOf(HAS_SELECTED_SHOW_ME to hasSelectedShowMe)
            }
    }

    /**
     * Listens for country changes for as long as the view lives, writing the result into the form
     * only when the picker was opened for the country name.
     */
    private fun countryCodeObserver() {
        viewModel.countryObservable().observe(viewLifecycleOwner) {
            // Both observers fire after a country is picked. The phone-prefix flag decides which
            // field is updated, so the country name is written only when the picker was not opened
            // from the prefix field. An unpicked prefix follows the new country.
            if (!viewModel.isPhonePrefixField()) {
                binding.driverFields.driverViewCountry.editText?.setText(viewModel.localisedCountryName())
                binding.driverFields.driverViewPrefix.editText?.setText(viewModel.phonePrefix())
            }
        }
    }

    /**
     * Maps a field key to its localised message and input layout, then shows the error. An unknown
     * key leaves the run block early, so nothing is shown or scrolled.
     */
    private fun displayError(fieldName: String) =
        binding.driverFields.run {
            val (messageText, editText) = when (fieldName) {
                FIRST_NAME_FIELD -> languages.get(R.string.DriverFirstName_Empty_Error) to driverViewFirstName
                SURNAME_FIELD -> languages.get(R.string.DriverLastName_Empty_Error) to driverViewLastName
                EMAIL_FIELD -> languages.get(R.string.DriverEmail_Empty_Error) to driverViewEmail
                PHONE_NUMBER_FIELD -> languages.get(R.string.Phone_Empty_Error) to driverViewPhone
                POST_CODE_FIELD -> languages.get(R.string.general_form_empty) to driverViewPostCode
                CITY_FIELD -> languages.get(R.string.City_Empty_Error) to driverViewCity
                ADDRESS_LINE_1_FIELD -> languages.get(R.string.Address_Empty_Error) to driverViewAddress
                // The flight number message depends on whether the field is required: if it is,
                // the empty-field message is used; otherwise the general flight number message is
                // used.
                FLIGHT_NUMBER_FIELD -> if (viewModel.isFlightNumberRequired()) {
                    languages.get(R.string.FlightNumber_Empty_Error) to binding.driverFields.driverViewFlightNumber
                } else {
                    languages.get(R.string.FlightNumber_Error) to driverViewFlightNumber
                }
                // The loyalty message comes from the view model instead of the string table, and
                // the target is the layout inside the included loyalty section.
                LOYALTY_FIELD -> viewModel.loyaltyErrorMessage() to includeLoyalty.driverViewLoyalty
                else -> return@run
            }

            showErrorMessage(messageText, editText)
        }

    /**
     * Shows an error for each key the view model reports as invalid, in the order it gives them.
     * Each call also scrolls the form toward that field.
     */
    private fun displayErrors() = viewModel.invalidFields.forEach { displayError(it) }

    /**
     * Opens the country search with slide up and down animations; the search type chooses between
     * the country name and the phone code list.
     */
    private fun navigateToCountryOptions(countrySearchOption: CountrySearchEnum) {
        navigate(
            CountrySearchFragment.newInstance(countrySearchOption),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    private fun navigateToPayment() = navigate(PaymentFragment.newInstance())

    private fun navigateToPrivacyPolicy() =
        navigate(TermsAndConditionsFragment.newInstance("PRIVACY_POLICIES"), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)

    private fun navigateToProvinces() =
        navigate(ProvincesFragment.newInstance(false))

    /**
     * Tells the view model first, so it receives the show-me flag before the fragment is closed.
     */
    private fun onBackPressed(hasSelectedShowMe: Boolean) {
        viewModel.onBackPressed(hasSelectedShowMe)
        closeFragment()
    }

    /**
     * Gives each driver text field a focus listener. Gaining and losing focus are both sent to
     * analytics, and losing focus hands the current text to the view model. The email field also
     * sends an abandonment request on losing focus. The loyalty and supplier code fields only
     * persist and send no analytics.
     */
    private fun onFocusChange() =
        binding.driverFields.run {
            driverViewFirstNameEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.trackFocusAnalyticsEvent(FIRST_NAME_FIELD, hasFocus)
                if (!hasFocus) {
                    viewModel.persistField(driverViewFirstNameEditText.text.toString(), FIRST_NAME_FIELD)
                }
            }

            driverViewLastNameEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.trackFocusAnalyticsEvent(SURNAME_FIELD, hasFocus)
                if (!hasFocus) {
                    viewModel.persistField(driverViewLastNameEditText.text.toString(), SURNAME_FIELD)
                }
            }

            driverViewEmailEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.trackFocusAnalyticsEvent(EMAIL_FIELD, hasFocus)
                if (!hasFocus) {
                    viewModel.persistField(driverViewEmailEditText.text.toString(), EMAIL_FIELD)
                    // Sent only after the email is persisted, so the abandonment request follows
                    // the newly entered address.
                    triggerAbandonmentRequest()
                }
            }

            driverViewPhoneEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.trackFocusAnalyticsEvent(PHONE_NUMBER_FIELD, hasFocus)
                if (!hasFocus) {
                    viewModel.persistField(driverViewPhoneEditText.text.toString(), PHONE_NUMBER_FIELD)
                }
            }

            driverViewAddressEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.trackFocusAnalyticsEvent(ADDRESS_LINE_1_FIELD, hasFocus)
                if (!hasFocus) {
                    viewModel.persistField(driverViewAddressEditText.text.toString(), ADDRESS_LINE_1_FIELD)
                }
            }

            driverViewCityEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.trackFocusAnalyticsEvent(CITY_FIELD, hasFocus)
                if (!hasFocus) {
                    viewModel.persistField(driverViewCityEditText.text.toString(), CITY_FIELD)
                }
            }

            driverViewPostCodeEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.trackFocusAnalyticsEvent(POST_CODE_FIELD, hasFocus)
                if (!hasFocus) {
                    viewModel.persistField(driverViewPostCodeEditText.text.toString(), POST_CODE_FIELD)
                }
            }

            driverViewFlightNumberEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.trackFocusAnalyticsEvent(FLIGHT_NUMBER_FIELD, hasFocus)
                if (!hasFocus) {
                    viewModel.persistField(driverViewFlightNumberEditText.text.toString(), FLIGHT_NUMBER_FIELD)
                }
            }

            includeLoyalty.driverETLoyalty.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.persistField(includeLoyalty.driverETLoyalty.text.toString(), LOYALTY_FIELD)
                }
            }

            includeCode.txtSupplierBenefitsCode.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.persistField(includeCode.txtSupplierBenefitsCode.text.toString(), SUPPLIER_BENEFITS_FIELD)
                }
            }
        }

    /**
     * Re-validates the supplier benefits code on each edit. A blank code resets the stroke to grey
     * and returns without persisting. The validation message stays hidden, because onTextChanged
     * already hid it before this runs.
     */
    private fun onMembershipCodeChanged(membershipCode: String) {
        if (membershipCode.isBlank()) {
            updateSupplierBenefitsInputStrokeColor(R.color.ct_grey_darker)
            return
        }
        // Persisted before the validity check, so isValidField is asked only after the view model
        // has been given the new text.
        viewModel.persistField(membershipCode, SUPPLIER_BENEFITS_FIELD)
        val isValid = viewModel.isValidField(SUPPLIER_BENEFITS_FIELD)
        val textColor: Int
        val validationMessage: String
        val validationImageRes: Int
        // Valid gives green stroke, text and check icon; invalid gives red stroke, text and error
        // icon. For example, typing one character into an empty field hides the message, persists
        // the code and then shows it again in one of these two styles.
        if (isValid) {
            textColor = R.color.ct_green
            updateSupplierBenefitsInputStrokeColor(textColor)
            validationMessage = getString(R.string.Validation_Looks_Good)
            validationImageRes = R.drawable.ct_check_circle_green
        } else {
            textColor = R.color.ct_red
            updateSupplierBenefitsInputStrokeColor(textColor)
            validationMessage = getString(R.string.Sup_Ben_Promo_Validation_Error)
            validationImageRes = R.drawable.ct_error
        }
        updateRegexValidationMessage(validationMessage, textColor, validationImageRes)
        binding.driverFields.includeCode.txtSupplierBenefitsCodeValidationMessage.visibility =
            View.VISIBLE
    }

    /**
     * A tap on the prefix field records an analytics open, then opens the phone code search with
     * the prefix flag set, so the phone code observer stores the pick.
     */
    private fun onPhonePrefixListener() =
        binding.driverFields.driverViewPrefixEditText.setOnClickListener {
            viewModel.trackAnalyticsEvent("Phone Country Code", "open")
            viewModel.setIsPhonePrefixField(true)
            openCountrySelection(true, CountrySearchEnum.PHONE_COUNTRY_CODE_NO_REFRESH)
        }

    /**
     * The flag is set before navigating because the observers read it when the picked value comes
     * back, and that decides which field gets updated.
     */
    private fun openCountrySelection(isPhonePrefixField: Boolean, typeSearch: CountrySearchEnum) {
        viewModel.setIsPhonePrefixField(isPhonePrefixField)
        navigateToCountryOptions(typeSearch)
    }

    /**
     * Listens for phone code picks for as long as the view lives.
     */
    private fun phoneCodeObserver() =
        viewModel.phoneCodeObservable().observe(viewLifecycleOwner) {
            // Only a pick made from the prefix field stores a prefix. A country-name pick is
            // shown by the country observer.
            if (viewModel.isPhonePrefixField()) {
                viewModel.setPhonePrefix()
                binding.driverFields.driverViewPrefix.editText?.setText(viewModel.phonePrefix())
            }
        }

    /**
     * The loyalty number comes from the view model and is shown read-only. The field is made
     * unfocusable and disabled, so it cannot be edited and its focus listener never fires for it.
     */
    private fun prefillMaskedMembershipNumber(
        loyaltyNumber: String,
        loyaltyBinding: CtLeadDriverDetailsLoyaltyBinding
    ) {
        loyaltyBinding.driverViewLoyalty.editText?.let {
            it.isFocusable = false
            it.isEnabled = false
        }
        loyaltyBinding.driverViewLoyalty.editText?.setText(loyaltyNumber)
        // The hint shows the loyalty programme's own field label in place of the layout's default.
        loyaltyBinding.driverViewLoyalty.hint = viewModel.loyalty().fieldLabel()
    }

    /**
     * Both the layout and its inner edit text get a click listener, so a tap on either one opens
     * the country name search with the prefix flag cleared.
     */
    private fun setUpCountryFieldListener() =
        binding.driverFields.run {
            driverViewCountry.setOnClickListener {
                openCountrySelection(false, CountrySearchEnum.COUNTRY_NAME_REFRESH)
            }
            driverViewCountry.editText?.setOnClickListener {
                openCountrySelection(false, CountrySearchEnum.COUNTRY_NAME_REFRESH)
            }
        }

    /**
     * The hint is replaced only when a flight number is required; otherwise the layout keeps its
     * default hint. The passenger's stored flight number is always prefilled.
     */
    private fun setUpFlightNumber(ctPassenger: CTPassenger) =
        binding.driverFields.driverViewFlightNumber.run {
            if (viewModel.isFlightNumberRequired()) {
                hint = languages.get(R.string.user_flight_hint)
            }
            editText?.setText(ctPassenger.flightNumber)
        }

    /**
     * Called after setupDriverView, so the initial persist in
     * validateInitialTextFieldsAndSetUpListeners reads the prefilled text. The marketing switch
     * listener is attached after its checked state was set, so the initial state does not send an
     * abandonment request.
     */
    private fun setUpListeners() {
        setUpCountryFieldListener()
        setUpProvinceListeners()
        onPhonePrefixListener()
        onFocusChange()
        validateInitialTextFieldsAndSetUpListeners()
        setUpSubmitFormListener()
        setUpMarketingListeners()
    }

    /**
     * Shows the loyalty group and prefills the member number only when the view model has one. The
     * terms section appears only when termsAndConditions() is non-null, and the first value of
     * that pair is used as the link text.
     */
    private fun setUpLoyalty() {
        val loyaltyBinding = binding.driverFields.includeLoyalty
        loyaltyBinding.loyaltyGroup.visibility = VISIBLE
        viewModel.customerLoyaltyNumber()?.let {
            prefillMaskedMembershipNumber(it, loyaltyBinding)
        }
        setUpLoyaltyView(loyaltyBinding)
        viewModel.loyalty().termsAndConditions()?.let { termsAndConditions ->
            setUpLoyaltyTermsAndConditions(termsAndConditions.first, loyaltyBinding)
        }
    }

    /**
     * Shows the terms group and both dividers together. The link text comes from the caller, but a
     * tap opens the URL returned by the view model.
     */
    private fun setUpLoyaltyTermsAndConditions(
        termsAndConditionsLink: String,
        loyaltyBinding: CtLeadDriverDetailsLoyaltyBinding
    ) {
        loyaltyBinding.loyaltyTermsAndConditionsGroup.visibility = VISIBLE
        loyaltyBinding.loyaltyTermsLowerDivider.visibility = VISIBLE
        loyaltyBinding.loyaltyTermsUpperDivider.visibility = VISIBLE
        loyaltyBinding.loyaltyTermsAndConditionsLink.text = termsAndConditionsLink
        loyaltyBinding.loyaltyTermsAndConditionsLink.setOnClickListener {
            requireContext().openBrowser(viewModel.termsAndConditionsURL())
        }
    }

    private fun setUpLoyaltyView(loyaltyBinding: CtLeadDriverDetailsLoyaltyBinding) {
        with(loyaltyBinding.loyaltyView) {
            // The icon is chosen by whether dark mode is active, and the redeem value is shown
            // beside an info icon.
            init(
                viewModel.loyaltyIcon(ThemeUtil.isDarkMode(requireContext())),
                viewModel.loyaltyRedeemValue(),
                showInfoIcon = true
            )

            // Tapping anywhere on the loyalty view opens the help dialog with the view model's
            // points text.
            setOnClickListener { LoyaltyHelpDialog.show(requireContext(), viewModel.helpTextWithPoints()) }
        }
    }

    /**
     * Builds the consent text and a policy line whose privacy policy words become a bold link in
     * the theme's link colour. For example, a policy string "See our ${x}" with privacy text
     * "Privacy Policy" becomes "See our Privacy Policy", with those two words styled as the link.
     */
    private fun setUpMarketingConsent() {
        val consentText = languages.get(R.string.Driver_Details_Marketing_Consent_Text)
        val privacyPolicyText = languages.get(R.string.Privacy_Policy)
        val color = requireContext().getColorFromAttr(R.attr.ctTextLinkColor)
        val marketingConsentPolicy = languages.get(R.string.Driver_Details_Marketing_Consent_Policy)
        val localisedPolicyText =
            marketingConsentPolicy.replacePlaceholders(mapOf("\${x}" to privacyPolicyText))
        val consentLink = localisedPolicyText.setUpLink(
            privacyPolicyText,
            color,
            isBold = true
        )

        binding.driverFields.run {
            swtMarketingConsent.visibility = VISIBLE
            txtMarketingConsent.visibility = VISIBLE
            txtMarketingConsentLink.visibility = VISIBLE

            // The switch starts from the view model's auto opt-in setting; its change listener is
            // attached later, in setUpMarketingListeners.
            swtMarketingConsent.isChecked = viewModel.isAutoOptInEnabled()
            txtMarketingConsent.text = consentText
            txtMarketingConsentLink.text = consentLink
        }
    }

    private fun setUpMarketingListeners() =
        binding.driverFields.run {
            // Every toggle sends an abandonment request carrying the new consent value.
            swtMarketingConsent.setOnCheckedChangeListener { _, isChecked ->
                viewModel.sendAbandonmentRequest(isChecked)
            }

            txtMarketingConsentLink.setOnClickListener {
                navigateToPrivacyPolicy()
            }
        }

    /**
     * All three observers are bound to the view lifecycle, so they stop with the view and never
     * touch a cleared binding.
     */
    private fun setUpObservers() {
        countryCodeObserver()
        phoneCodeObserver()
        viewModel.provinceSelected.observe(viewLifecycleOwner) {
            updateSelectedProvince(it)
        }
    }

    /**
     * Premium insurance needs address, city and post code, so these fields are shown and prefilled
     * from the passenger only in that case.
     */
    private fun setUpPremiumInsuranceRequiredFields(ctPassenger: CTPassenger) {
        binding.driverFields.run {
            driverViewAddress.visibility = VISIBLE
            driverViewAddress.editText?.setText(ctPassenger.address)

            driverViewCity.visibility = VISIBLE
            driverViewCity.editText?.setText(ctPassenger.city)

            driverViewPostCode.visibility = VISIBLE
            driverViewPostCode.editText?.setText(ctPassenger.postcode)
        }
    }

    private fun setUpProvince(provinceCode: String) =
        binding.driverFields.driverViewProvince.run {
            // When no province is required the field is hidden and the code is ignored. Otherwise
            // the label key is "state.<countryISO>.<provinceCode>", else the plan's name for the code.
            if (viewModel.isProvinceRequired()) {
                visibility = VISIBLE
                val country = viewModel.passenger().countryISO
                editText?.setText(
                    Languages.getNoTrans(
                        context,
                        "state.$country.$provinceCode"
                    ).ifEmpty { viewModel.insurance().selectControl?.items?.find { it.key == provinceCode }?.label }
                )
            } else {
                visibility = GONE
            }
        }

    /**
     * Both the layout and its edit text open the provinces screen. The chosen province comes back
     * through the provinceSelected observer.
     */
    private fun setUpProvinceListeners() {
        binding.driverFields.driverViewProvince.let {
            it.setOnClickListener {
                navigateToProvinces()
            }
            it.editText?.setOnClickListener {
                navigateToProvinces()
            }
        }
    }

    /**
     * Handles the submit tap. It first moves focus onto the button, which takes focus from the
     * field being edited, so that field's focus listener persists its latest text before
     * hasValidFields is checked. It then closes the keyboard and either sends an abandonment
     * request and opens payment, or shows errors. Finally it restores the button's non-focusable
     * state.
     */
    private fun setUpSubmitFormListener() =
        binding.userSubmit.setOnClickListener { view ->
            view.run {
                isFocusableInTouchMode = true
                requestFocus()
                KeyboardUtil.closeKeyboard(context, windowToken)
                if (viewModel.hasValidFields()) {
                    triggerAbandonmentRequest()
                    navigateToPayment()
                } else {
                    displayErrors()
                }
                isFocusableInTouchMode = false
                clearFocus()
            }
        }

    /**
     * Shows the supplier benefits group with the supplier logo, and builds the input hint by
     * putting the membership text into the optional-code string.
     */
    private fun setUpSupplierBenefits(supplierBenefitsMembership: SupplierBenefitsMembership) {
        binding.driverFields.run {
            groupSupplierBenefits.visibility = VISIBLE
            imgSupplierLogo.load(supplierBenefitsMembership.supplierLogo)
            includeCode.txtSupplierBenefitsInput.hint =
                languages.get(R.string.Sup_Ben_XOptional, supplierBenefitsMembership.text)
        }
    }

    /**
     * Placed in the child fragment manager, so the basket summary is tied to this fragment.
     * Replace keeps only one summary in the container each time the view is created.
     */
    private fun setupBasket() =
        childFragmentManager.beginTransaction().replace(
            R.id.basketSummaryFragment,
            BasketSummaryFragment.newInstance(RENTAL_FLOW)
        ).commit()

    /**
     * Prefills the fields from the passenger and the view model, then adds each optional section
     * only when its view model flag or membership is present.
     */
    private fun setupDriverView() {
        val ctPassenger = viewModel.passenger()

        binding.driverFields.run {
            driverViewFirstName.editText?.setText(ctPassenger.name)
            driverViewLastName.editText?.setText(ctPassenger.surname)
            driverViewEmail.editText?.setText(ctPassenger.email)
            // The prefix and the country name come from the view model, not from the passenger, so
            // they stay in line with what the observers write after a pick.
            driverViewPrefix.editText?.setText(viewModel.phonePrefix())
            driverViewPhone.editText?.setText(ctPassenger.phone)
            driverViewCountry.editText?.setText(viewModel.localisedCountryName())

            setUpFlightNumber(ctPassenger)
            if (viewModel.isPremiumInsurance()) {
                setUpPremiumInsuranceRequiredFields(ctPassenger)
            }

            if (viewModel.isLoyaltyEnabled()) {
                setUpLoyalty()
            }

            viewModel.getMembershipOrNull()?.let {
                setUpSupplierBenefits(it)
            }

            if (viewModel.isAbandonmentEnabled()) {
                setUpMarketingConsent()
            }
        }
    }

    /**
     * Marks the layout with the error message and icon, then scrolls the form's scroll view to
     * that field.
     */
    private fun showErrorMessage(errorMessage: String, textInputLayout: TextInputLayout) {
        val nsvUserDetails = binding.nsvUserDetails

        textInputLayout.showErrorMessageWithDrawable(errorMessage)
        textInputLayout.scrollToEditText(nsvUserDetails)
    }

    /**
     * Reads the switch at call time, so the request always carries the consent state currently
     * shown.
     */
    private fun triggerAbandonmentRequest() =
        binding.driverFields.run {
            val marketingState = swtMarketingConsent.isChecked
            viewModel.sendAbandonmentRequest(marketingState)
        }

    /*
        This function updates the text color, message below the EditText, and drawable icon dependant on user input.
     */
    private fun updateRegexValidationMessage(
        textMessage: String,
        textColor: Int,
        drawableRes: Int
    ) {
        binding.driverFields.includeCode.txtSupplierBenefitsCodeValidationMessage.run {
            text = textMessage
            setTextColor(ContextCompat.getColor(this.context, textColor))
            setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        }
    }

    private fun updateSelectedProvince(provinceSelected: ProvinceSelectionState) =
        setUpProvince(provinceSelected.provinceCode)

    /**
     * Colours the outline of the supplier benefits input; colorRes is a colour resource id,
     * resolved against the fragment's context.
     */
    private fun updateSupplierBenefitsInputStrokeColor(colorRes: Int) {
        binding.driverFields.includeCode.txtSupplierBenefitsInput.setBoxStrokeColor(
            ContextCompat.getColor(requireContext(), colorRes))
    }

    /**
     * Hands the field's current text to the view model once at setup, then installs a handler that
     * clears the field's error when the text changes.
     */
    private fun validateAndDisableError(textInputLayout: TextInputLayout, fieldName: String) {
        val editText = textInputLayout.editText
        viewModel.persistField(editText?.text.toString(), fieldName)
        textInputLayout.disableErrorOnTextChanged()
    }

    /**
     * The premium address fields are validated only when they were shown. The supplier code
     * watcher re-runs validation on each edit.
     */
    private fun validateInitialTextFieldsAndSetUpListeners() {
        binding.driverFields.run {
            validateAndDisableError(driverViewFirstName, FIRST_NAME_FIELD)
            validateAndDisableError(driverViewLastName, SURNAME_FIELD)
            validateAndDisableError(driverViewPhone, PHONE_NUMBER_FIELD)
            validateAndDisableError(driverViewFlightNumber, FLIGHT_NUMBER_FIELD)
            validateAndDisableError(driverViewEmail, EMAIL_FIELD)

            if (viewModel.isPremiumInsurance()) {
                validateAndDisableError(driverViewPostCode, POST_CODE_FIELD)
                validateAndDisableError(driverViewAddress, ADDRESS_LINE_1_FIELD)
                validateAndDisableError(driverViewCity, CITY_FIELD)
            }

            // During an edit, onTextChanged hides the validation message first and
            // afterTextChanged then re-validates, so the message reappears only for a non-blank
            // code.
            includeCode.txtSupplierBenefitsCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) =
                    Unit

                override fun afterTextChanged(editable: Editable?) = onMembershipCodeChanged(editable.toString())

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                    run { includeCode.txtSupplierBenefitsCodeValidationMessage.visibility = GONE }
            })
            includeLoyalty.driverETLoyalty.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Builds the Dagger component with this screen's module and the app component, then injects
     * the fields. This happens before onCreateView and before any access to the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerDriverDetailsComponent.builder()
            .userDetailsModule(UserDetailsModule())
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        _binding = CtUserPageBinding.inflate(inflater, container, false)
        visibilityUtility = VisibilityUtility(binding.root)
        return binding.root
    }

    /**
     * Clears the binding, then removes the country and phone code observers that belong to the
     * destroyed view's lifecycle owner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewModel.countryObservable().removeObservers(viewLifecycleOwner)
        viewModel.phoneCodeObservable().removeObservers(viewLifecycleOwner)
    }

    /**
     * Reports this screen to analytics under the name "details".
     */
    override fun onScreenViewEvent() = analyticsScreenViewHelper.trackScreenView("details")

    /**
     * Prefills the fields, attaches listeners, registers observers and then adds the basket, in
     * that order. The order matters because the initial persist and the switch listener depend on
     * the prefilled values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDriverView()
        setUpListeners()
        setUpObservers()
        setupBasket()

        // Missing arguments or a missing key both give false.
        val hasSelectedShowMe = arguments?.getBoolean(HAS_SELECTED_SHOW_ME, false) ?: false
        // System back and the toolbar button go through the same path, so both tell the view model
        // before the fragment closes.
        requireActivity().onBackPressedHandler(this) { onBackPressed(hasSelectedShowMe) }
        binding.userPageFieldsToolbar.navButton { onBackPressed(hasSelectedShowMe) }
    }

    /**
     * Passes the visibility hint on to the utility built around the current root view, which
     * exists only after onCreateView.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityUtility.setUserVisibleHint(isVisibleToUser)
    }
}
