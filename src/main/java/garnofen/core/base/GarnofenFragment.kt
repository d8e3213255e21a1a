/*
 * Runs the SDK's flow inside one host fragment. It reads the launch bundle built by newInstance,
 * turns it into a Dagger AppComponent, and opens the first child screen in fcvChildFragment
 * according to the engine type. onAttach gives the default locale a country and builds the
 * component. onCreate then initialises the session view model, injects fields and, on a fresh
 * start only, navigates. onCreateView registers the back-stack and currency listeners, and when
 * the session view model asks for a restart it rebuilds the component with the session currency
 * and relaunches the flow.
 */
package garnofen.core.base

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.base.currency.CurrencyListener
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Location
import garnofen.core.databinding.FragmentCtGarnofenBinding
import garnofen.core.di.AppComponent
import garnofen.core.di.DaggerAppComponent
import garnofen.core.di.providers.AppModule
import garnofen.core.di.providers.ScopeModule
import garnofen.core.di.providers.SessionDataModule
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParametersMapper
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging
import garnofen.external.GarnofenSDK
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Must be created through newInstance: several methods throw IllegalArgumentException when the
 * argument bundle is missing, or fail on the !! when CT_SDK_DATA is absent.
 */
class GarnofenFragment : Fragment(), GarnofenTheme, AppComponentGraph, CurrencyListener {

    private var _binding: FragmentCtGarnofenBinding? = null
    /**
     * The view model is created lazily on first access, which needs an attached activity, and is
     * scoped to this fragment as its saved-state owner. Its first access is in onCreate, after
     * setupDagger has already run.
     */
    private val vmSession by lazy {
        ViewModelProvider(
            this,
            SavedStateViewModelFactory(requireActivity().application, this)
        ).get(GarnoFenSessionVM::class.java)
    }

    /**
     * Assigned only by setupDagger, which runs in onAttach and again in forceSDKRestart, where the
     * whole graph is replaced.
     */
    lateinit var appComponent: AppComponent
        internal set
    lateinit var analyticsTracker: AnalyticsTracker
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! throws.
     */
    private val binding get() = _binding!!

    lateinit var tagging: Tagging
    lateinit var reporting: Reporting
    /**
     * Read only after appComponent.inject(this). startFlowByEngineType matches it against the flow
     * names, such as STAND_ALONE or IN_PATH.
     */
    @GarnofenSDK.Type.TypeEnum
    lateinit var engineType: String
    /**
     * Looks up the top back-stack entry's name as a fragment tag. This works because every
     * navigation here uses the same simpleName string for both the tag and the back-stack name.
     */
    private val onBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
        // When backStackEntryCount is zero, currPos is -1 and nothing is reported.
        val currPos = childFragmentManager.backStackEntryCount - 1
        if (currPos < 0) return@OnBackStackChangedListener

        val name = childFragmentManager.getBackStackEntryAt(currPos).name
        val fragment = childFragmentManager.findFragmentByTag(name)
        if (fragment is OnAnalyticsScreenView) {
            fragment.onScreenViewEvent()
        }
    }

    override fun appComponentInstance(): AppComponent = appComponent

    /**
     * A themeResId of 0 or below means no theme was supplied, so R.style.CTDayNightTheme is used
     * instead.
     */
    override fun getThemeResId(): Int {
        val arguments = arguments
            ?: throw IllegalArgumentException(
                "Please use GarnofenSDK to initialise and launch the SDK"
            )
        val sdkData = arguments.getParcelable<CTSdkData>("CT_SDK_DATA")!!
        return if (sdkData.themeResId > 0) {
            sdkData.themeResId
        } else {
            R.style.CTDayNightTheme
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before setupDagger, so that passengerOrDefault's final fallback to
        // Locale.getDefault().country finds a country rather than an empty string.
        sanitizeLocale()

        setupDagger()
    }

    /**
     * forcedCurrency is null on the first attach, so sdkData.currency is used. forceSDKRestart
     * passes the session view model's currency to override it.
     */
    private fun setupDagger(forcedCurrency: String? = null) {
        val arguments = arguments
            ?: throw IllegalArgumentException(
                "Please use GarnofenSDK to initialise and launch the SDK"
            )
        val sdkData = arguments.getParcelable<CTSdkData>("CT_SDK_DATA")!!
        // The !! makes the IMPLEMENTATION_ID, ENVIRONMENT and TYPE keys mandatory, and newInstance
        // always writes them. ABANDONMENT_REFID is optional and may be null.
        val implId = arguments.getString("IMPLEMENTATION_ID")!!
        val environment = arguments.getString("ENVIRONMENT")!!
        val type = arguments.getString("TYPE")!!
        val abandonmentRefId = arguments.getString("ABANDONMENT_REFID")
        val pickupDate = sdkData.pickupDateTime?.let { with(DateTimeUtils) { it.toGregorianCalendar() } }
        var dropoffDate = sdkData.dropOffDateTime?.let { with(DateTimeUtils) { it.toGregorianCalendar() } }

        var flightNumberRequired = sdkData.flightNumberRequired

        // For the IN_PATH flow, a flight number is required no matter what sdkData says.
        if (type == "IN_PATH") {
            flightNumberRequired = true
            if (dropoffDate == null) {
                // Default the drop-off to three days after the pick-up
                dropoffDate = (pickupDate?.clone() as GregorianCalendar?)?.apply {
                    add(Calendar.DAY_OF_MONTH, 3)
                }
            }
        }
        val ctPassenger = passengerOrDefault(sdkData)
        val pickUpLocation =
            getLocation(sdkData.pickupLocationId, sdkData.pickupLocationIATA)
        val dropOffLocation =
            getLocation(sdkData.dropOffLocationId, sdkData.dropOffLocationIATA)

        // Only this call assigns appComponent. Every value in the graph is fixed at build time,
        // which is why a currency change needs a full rebuild.
        appComponent = DaggerAppComponent.builder()
            .appModule(
                AppModule(
                    context = requireContext(),
                    clientId = sdkData.clientId,
                    flowType = type,
                    environment = environment,
                    countryIso = ctPassenger.countryISO,
                    currencyISOCode = forcedCurrency ?: sdkData.currency,
                    isFlightNumberRequired = flightNumberRequired,
                    visitorId = sdkData.visitorId,
                    orderId = sdkData.orderId,
                    accountId = sdkData.accountId,
                    isLoggingEnabled = sdkData.logging,
                    isCustomCashTreatment = sdkData.isCustomCashTreatment,
                    uspDisplayType = sdkData.uspDisplayType,
                    promotionCodeType = sdkData.promotionCodeType,
                    isSupplierBenefitAutoApply = sdkData.isSupplierBenefitAutoApply,
                    loyaltyAccountToken = sdkData.loyaltyAccountToken ?: "",
                    implementationId = implId,
                    utmParameters = sdkData.utmParameters
                )
            )
            .scopeModule(ScopeModule(abandonmentRefId = abandonmentRefId))
            .sessionDataModule(
                SessionDataModule(
                    ctPassenger,
                    pickupDate,
                    dropoffDate,
                    pickUpLocation,
                    dropOffLocation ?: pickUpLocation,
                    sdkData.loyaltyRegex
                )
            )
            .build()

    }

    /**
     * A non-blank IATA code wins over the id. For example, IATA "LHR" with id 42 gives
     * Location(rentalId = 0, iata = "LHR"). A blank IATA with a null or zero id gives null.
     */
    private fun getLocation(locationId: Int?, locationIATA: String?): Location? =
        when {
            !locationIATA.isNullOrBlank() ->
                Location(rentalId = 0, iata = locationIATA)
            locationId != null && locationId != 0 ->
                Location(rentalId = locationId)
            else -> null
        }

    /**
     * The country is taken in this order: the passenger's country, then sdkData.country, then the
     * default locale's country. Each candidate is skipped when it is null or blank. Whichever
     * passenger object is built, its country ISO is then set to that result.
     */
    private fun passengerOrDefault(sdkData: CTSdkData): CTPassenger {
        val newCountryISO =
            if (!sdkData.passenger?.country.isNullOrBlank()) {
                sdkData.passenger?.country
            } else {
                if (!sdkData.country.isNullOrBlank()) {
                    sdkData.country
                } else {
                    Locale.getDefault().country
                }
            }
        return (
            if (sdkData.passenger != null) {
                CTPassenger(sdkData.passenger)
            } else {
                CTPassenger()
            }
            ).apply { setCountryISO(newCountryISO) }
    }

    /**
     * Acts only when the default locale has no country. Locale.setDefault changes the JVM-wide
     * default, so the rest of the host app sees it too. For example, language "pt" becomes pt_PT,
     * and any unlisted language becomes Locale.UK.
     */
    private fun sanitizeLocale() {
        if (Locale.getDefault().country.isEmpty()) {
            Locale.setDefault(
                when (Locale.getDefault().language) {
                    "es" -> Locale("es", "ES")
                    "pt" -> Locale("pt", "PT")
                    "de" -> Locale("de", "DE")
                    "fr" -> Locale("fr", "FR")
                    "nl" -> Locale("nl", "NL")
                    "el" -> Locale("el", "GR")
                    "it" -> Locale("it", "IT")
                    "pl" -> Locale("pl", "PL")
                    else -> Locale.UK // default to English
                }
            )
        }
    }

    /**
     * appComponent already exists here because onAttach built it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sdkData = arguments?.getParcelable<CTSdkData>("CT_SDK_DATA")
        if (sdkData != null) {
            vmSession.initialise(sdkData)
        }
        appComponent.inject(this)
        // When the fragment is recreated, FragmentManager restores the child back stack itself.
        // Navigating again would push a second start screen on top.
        if (savedInstanceState == null) {
            startFlowByEngineType(engineType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered each time a view is created and removed in onDestroyView, so the listener
        // lives only while a view exists.
        initOnBackStackChangeListener()
        // Hide the host's action bar while the SDK is shown
        handleSupportActionBarVisibility(false)

        GarnofenSDK.addCurrencyListener(this)

        _binding = FragmentCtGarnofenBinding.inflate(inflater, container, false)

        // Checked on every view creation. When the view model has the flag set, the flow is torn
        // down and restarted with the view model's currency.
        if (vmSession.forceSdkRestart) {
            forceSDKRestart(vmSession.currencyISOCode)
        }

        return binding.root
    }

    /**
     * The flag is cleared first so the next view creation does not restart again. Injection must
     * follow setupDagger so that tagging, reporting and engineType come from the new graph before
     * navigation uses them.
     */
    private fun forceSDKRestart(currencyISOCode: String) {
        vmSession.disableForceSdkRestart()
        clearBackStack()
        setupDagger(currencyISOCode)
        appComponent.inject(this)
        startFlowByEngineType(engineType)
    }

    private fun clearBackStack() {
        // The count is read once, so popBackStack() is called exactly that many times.
        val count = childFragmentManager.backStackEntryCount
        if (count > 0) {
            for (i in 0 until count) {
                childFragmentManager.popBackStack()
            }
        }
    }

    private fun handleSupportActionBarVisibility(isVisible: Boolean) {
        // The host activity must be an AppCompatActivity or the cast throws. A missing support
        // action bar is simply skipped.
        val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
        if (isVisible) {
            supportActionBar?.show()
        } else {
            supportActionBar?.hide()
        }
    }

    private fun initOnBackStackChangeListener() {
        childFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The test-environment banner shows only when ENVIRONMENT is exactly "STAGING".
        binding.txtTestEnvironmentFlag.visibility =
            if (arguments?.getString("ENVIRONMENT") ==
                "STAGING"
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * The message records which flow started and is used only in the client-id report. For an
     * engine type not listed below, nothing is navigated, and if the client id is blank the report
     * reads "clientID not provided: null".
     */
    private fun startFlowByEngineType(engineType: String) {
        val searchResult = arguments?.getParcelable<CTRecentSearchData>("RECENT_SEARCH_OBJECT")
        val clientId = arguments?.getParcelable<CTSdkData>("CT_SDK_DATA")?.clientId
        val isClientIdProvided = !clientId.isNullOrBlank()
        var coralogixMessage: String? = null
        when (engineType) {
            "DEEP_LINK_SEARCH_RESULT" -> {
                coralogixMessage = arguments?.getString("DEEP_LINK_URL")
                navigateToAvailabilityByDeepLink()
            }
            "DEEP_LINK_LANDING" -> {
                coralogixMessage = arguments?.getString("DEEP_LINK_URL")
                navigateToLandingFragment()
            }
            "STAND_ALONE" -> {
                // STAND_ALONE reopens the recent search on the availability screen when one was
                // passed, and otherwise starts at landing.
                if (searchResult != null) {
                    navigateToAvailabilityFragmentRecentSearch(searchResult)
                } else {
                    navigateToLandingFragment()
                }
                coralogixMessage = "STAND_ALONE"
            }
            "STAND_ALONE_AVAILABILITY" -> {
                tagging.addTag("1", "step", "searchcars")
                if (searchResult != null) {
                    navigateToAvailabilityFragmentRecentSearch(searchResult)
                } else {
                    navigateToStart(AvailabilityFragment.newInstance())
                }
                coralogixMessage = "STAND_ALONE_AVAILABILITY"
            }
            "SEARCH_FLOW" -> {
                navigateToStart(SearchFragment.newInstance(isPickUpDateTimeRequired = true))
                coralogixMessage = "SEARCH_FLOW"
            }
            "IN_PATH" -> {
                tagging.addTag("1", "visit", "inflow")
                navigateToStart(AvailabilityFragment.newInstance())
                coralogixMessage = "IN_PATH"
            }
        }

        // A null, empty or blank clientId triggers one error report after navigation has been
        // started.
        if (!isClientIdProvided) {
            logInvalidClientIdToCoralogix(coralogixMessage)
        }
    }

    private fun logInvalidClientIdToCoralogix(message: String?) {
        reporting.sendReport(
            "error",
            "data_tag",
            "clientID not provided: $message",
            "client_id_not_provided"
        )
    }

    private fun navigateToLandingFragment() {
        tagging.addTag("1", "visit", "stand")
        tagging.addTag("1", "step", "searchcars")
        navigateToStart(LandingFragment.newInstance())
    }

    private fun navigateToAvailabilityFragmentRecentSearch(searchResult: CTRecentSearchData) {
        val params = AvailabilitySearchParametersMapper.toAvailabilitySearchParameters(searchResult)
        navigateToStart(AvailabilityFragment.newInstance(params))
    }

    /**
     * Both transactions push back-stack entries, so pressing back on availability reveals landing.
     * These use commit, unlike navigateToStart.
     */
    private fun navigateToAvailabilityByDeepLink() {
        val landingTag = LandingFragment::class.simpleName
        val availabilityTag = AvailabilityFragment::class.simpleName

        // initialize the fragments
        val landingFragment = LandingFragment.newInstance()
        val availabilityFragment = AvailabilityFragment.newInstance()

        // adding landing fragment to backstack so that we display new availability after landing page
        childFragmentManager.beginTransaction()
            .replace(R.id.fcvChildFragment, landingFragment, landingTag)
            .addToBackStack(landingTag)
            .commit()

        childFragmentManager.beginTransaction()
            .add(R.id.fcvChildFragment, availabilityFragment, availabilityTag)
            .addToBackStack(availabilityTag)
            .commit()
    }

    /**
     * setReorderingAllowed lets the FragmentManager optimise the replace. commitAllowingStateLoss
     * does not throw if state is already saved. The returned back-stack id is ignored by every
     * caller here.
     */
    private fun navigateToStart(startPoint: Fragment): Int {
        // Navigate to the start screen with a backstack
        val tag = startPoint::class.simpleName
        return childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.fcvChildFragment, startPoint, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /**
     * Only a currency that differs from the session's reaches the view model, so a repeat of the
     * current currency does nothing.
     */
    override fun onCurrencyUpdate(currencyISOCode: String) {
        if (currencyISOCode != vmSession.currencyISOCode) vmSession.updateCurrency(currencyISOCode)
    }

    override fun onDestroy() {
        // tagging is filled only by inject. The check avoids an
        // UninitializedPropertyAccessException when onDestroy runs without injection having
        // happened, and otherwise flushes the queued tags in one call.
        if (::tagging.isInitialized) {
            tagging.sendTagsBulk()
        }
        GarnofenSDK.removeCurrencyListener(this)
        super.onDestroy()
    }
    override fun onDestroyView() {
        // Show the host's action bar again once the SDK view is gone
        super.onDestroyView()
        handleSupportActionBarVisibility(true)
        // Paired with initOnBackStackChangeListener in onCreateView, so a recreated view does not
        // register the listener twice.
        childFragmentManager.removeOnBackStackChangedListener(onBackStackChangedListener)
        _binding = null
    }

    internal fun showImplementIDErrorBanner() {
        // Callable only while the view exists, since binding throws after onDestroyView.
        binding.txtImplementationIDError.visibility = View.VISIBLE
    }

    companion object {

        /**
         * The optional values are stored only when non-null, so later reads of ABANDONMENT_REFID,
         * RECENT_SEARCH_OBJECT and DEEP_LINK_URL return null when they were omitted.
         */
        internal fun newInstance(
            data: CTSdkData,
            implementationID: String,
            environment: String,
            flowType: String,
            vehicleRefId: String? = null,
            recentSearchData: CTRecentSearchData? = null,
            deepLinkUrl: String? = null
        ): Fragment =
            GarnofenFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CT_SDK_DATA", data)
                    putString("IMPLEMENTATION_ID", implementationID)
                    putString("ENVIRONMENT", environment)
                    putString("TYPE", flowType)
                    vehicleRefId?.let { putString("ABANDONMENT_REFID", it) }
                    recentSearchData?.let { putParcelable("RECENT_SEARCH_OBJECT", it) }
                    deepLinkUrl?.let { putString("DEEP_LINK_URL", it) }
                }
            }
    }
}
