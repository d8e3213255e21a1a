/*
 * Drives the insurance options screen through one LiveData of UI states. A fetch first shows
 * loading, then loads the premium plan into the session on the IO dispatcher, then publishes the
 * option list. Each user action tracks an analytics label, updates the session through the use
 * cases where needed, and publishes the state the screen reacts to. States are set on the main
 * thread, so observers see them in the order the actions happen.
 */
package garnofen.core.ui.modules.insurance.options.viewmodel

import analytics.ActionEvent
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceLinkData
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.model.InsuranceOptionsUIState
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The insurance options screen: fetches the premium quote, offers the options for the chosen car
 * and records the driver's choice in the session.
 */
class InsuranceOptionsViewModel(
    private val useCase: InsuranceOptionsUseCase,
    private val insuranceUseCase: PremiumInsuranceUseCase,
    private val inPathPayloadUseCase: InpathPayloadUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val insuranceUIDataMapper: InsuranceUIDataMapper,
    private val sessionData: SessionData,
) : ViewModel() {

    /**
     * Only this class writes the state; the screen observes the read-only view below.
     */
    private val _insuranceUIState = MutableLiveData<InsuranceOptionsUIState>()
    val insuranceUIState: LiveData<InsuranceOptionsUIState> get() = _insuranceUIState

    /**
     * Every action event shares the same category and action, and only the label differs.
     */
    private fun track(label: String) =
        analyticsTracker.trackAction(ActionEvent("Page Action", "Car Insurance", label))

    fun fetchInsuranceBundles() {
        _insuranceUIState.value = InsuranceOptionsUIState.LoadingInsurance
        viewModelScope.launch(coroutinesDispatcherProvider.main) {
            // The Boolean result is dropped; the options are read only after the fetch has
            // finished writing the plan into the session.
            withContext(coroutinesDispatcherProvider.io) { insuranceUseCase.fetchPremiumInsurance() }
            // This runs back on the main dispatcher, so the value can be set directly.
            _insuranceUIState.value = InsuranceOptionsUIState.InsuranceBundlesRetrieved(useCase.insuranceProviders())
        }
    }

    /** Leaves the step without a choice; track is false when the plan itself says to skip. */
    fun onSkipInsurance(track: Boolean = true) {
        if (track) track("skip")
        _insuranceUIState.value = InsuranceOptionsUIState.SkipInsurance
    }

    fun onIPIDLinkClick(url: String) {
        track("IPID")
        // Records the IPID event, then opens the URL like any other web link.
        onWebLinkSelected(url)
    }

    fun onWebLinkSelected(url: String) {
        _insuranceUIState.value = InsuranceOptionsUIState.WebLinkSelected(url)
    }

    fun onWebLinkSelected(link: InsuranceLinkData) = onWebLinkSelected(link.url)

    fun onMoreInfoClick(id: Int) {
        track("more information")
        // Either model may be absent; the data below then carry nulls, and any missing excess
        // amount becomes 0.0.
        val model = useCase.model(id)
        val limited = useCase.limitedModel()
        // Any id not listed below gets the dynamic explanation, which carries no data.
        val data = when (id) {
            InsuranceModelData.LIMITED, InsuranceModelData.NO_COVER ->
                InsuranceExplainedUIData.LimitedInsuranceUIData(limited?.amount ?: 0.0, limited?.currencyCode)
            InsuranceModelData.ZERO_EXCESS ->
                InsuranceExplainedUIData.ZeroExcessInsuranceUIData(model?.currencyCode)
            // The three premium ids share one layout: only the Swiss id sets its flag, and the UK
            // disclaimer follows the settings country "GB", with case ignored.
            InsuranceModelData.PREMIUM_AXA, InsuranceModelData.PREMIUM_AXA_SWISS, InsuranceModelData.PREMIUM_AWN ->
                InsuranceExplainedUIData.PremiumInsuranceUIData(
                    isSwissPremiumType = id == InsuranceModelData.PREMIUM_AXA_SWISS,
                    urlIPID = model?.primaryLink?.url,
                    termsAndConditionsUrlKey = sessionData.insurance().termsAndConditionsUrl,
                    insurancePrice = model?.price,
                    excessAmount = limited?.amount ?: 0.0,
                    excessCurrencyCode = limited?.currencyCode,
                    isUKDisclaimerVisible = sessionData.settings().country.equals("GB", true),
                )
            else -> InsuranceExplainedUIData.DynamicInsuranceUIData
        }
        _insuranceUIState.value = InsuranceOptionsUIState.MoreInfoSelected(data)
    }

    fun onLimitedInsuranceSelected() {
        track("limited")
        // The session's insurance choice is reset before the state is published.
        useCase.resetInsurance()
        _insuranceUIState.value = InsuranceOptionsUIState.LimitedInsuranceSelected
    }

    /** A plan that needs the driver's province is added once the province is picked. */
    fun onPremiumInsuranceSelected() {
        track("premium")
        val needsProvince = useCase.needsProvince()
        // When a province is needed, nothing is selected here; the state's flag tells the screen
        // to ask for one, and the province screen adds the plan.
        if (!needsProvince) useCase.selectPremium()
        _insuranceUIState.value = InsuranceOptionsUIState.PremiumInsuranceSelected(needsProvince)
    }

    fun onZeroExcessSelected() {
        track("zero excess")
        useCase.selectZeroExcess()
        _insuranceUIState.value = InsuranceOptionsUIState.ZeroExcessInsuranceSelected
    }

    fun setUpBundles(insuranceData: List<InsuranceModelData>, type: Int): InsuranceUIData? =
        insuranceUIDataMapper.map(insuranceData, type)

    fun isInPathFlow() = inPathPayloadUseCase.isInPathFlow()

    fun resetInsurance() = useCase.resetInsurance()

    /**
     * Exposes the use case itself so the screen can read the in-path data directly.
     */
    fun inPathPayload(): InpathPayloadUseCase = inPathPayloadUseCase
}
