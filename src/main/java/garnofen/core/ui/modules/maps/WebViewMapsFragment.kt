/*
 * Shows a supplier map as a web page inside a fragment and turns taps on its markers into native
 * bottom sheets. Map data arrives in the arguments, is serialized to JSON and passed to the page
 * as a query parameter. The page calls back through a JavaScript bridge with marker JSON, which is
 * parsed and, for custom markers, matched against the supplier list to pick a sheet. A sheet can
 * hand back opening hours, which are cached for later sheets, or a chosen pickup location, which
 * is published as a fragment result before the fragment closes. Injection in onAttach must finish
 * before the view model or the page URL is used.
 */
package garnofen.core.ui.modules.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.databinding.CtGenericWebViewBinding
import garnofen.core.network.EndpointsResolver
import garnofen.core.ui.modules.maps.di.DaggerMapsComponent
import garnofen.core.ui.modules.maps.helpers.MapMarkerUIDataMapper
import garnofen.core.ui.modules.maps.model.CustomMarker
import garnofen.core.ui.modules.maps.model.MapUIData
import garnofen.core.ui.modules.maps.model.OpeningHoursSupplierData
import garnofen.core.ui.modules.maps.model.PlaceData
import garnofen.core.ui.modules.maps.view.AirportMarkerBottomSheetFragment
import garnofen.core.ui.modules.maps.view.MarkerBottomSheetFragment
import garnofen.core.ui.modules.maps.view.SupplierMarkerBottomSheetFragment
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel
import garnofen.core.ui.modules.vehicle.list.model.SupplierLocationPillData
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.isConnected
import garnofen.core.utils.onBackPressedHandler
import com.google.gson.Gson
import javax.inject.Inject

class WebViewMapsFragment : Fragment() {

    private var _binding: CtGenericWebViewBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; the !! throws if a callback touches the
     * view after it is torn down.
     */
    private val binding get() = _binding!!

    private var mapUIData: MapUIData? = null
    /**
     * Same view as binding.webView, kept in its own field so the bridge callbacks and
     * onDestroyView can reach it; it still points at the destroyed view until the next
     * onCreateView.
     */
    private lateinit var mapWebView: WebView

    @Inject
    lateinit var endpointsResolver: EndpointsResolver

    @Inject
    lateinit var ctCurrentTimeMillisProvider: CTCurrentTimeMillisProvider

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    /**
     * These defaults are replaced in onCreate; without arguments the toolbar ends up hidden and
     * untitled.
     */
    private var showToolbar: Boolean = true
    private var toolbarTitle: String = ""

    /**
     * Opening hours sent back by supplier sheets, kept for this fragment instance so a later
     * supplier sheet can be handed them; a newer result for the same key overwrites the old one.
     */
    private val cachedOpeningHours = hashMapOf<String, OpeningHoursSupplierData?>()

    /**
     * Created lazily on first use, which must come after onAttach has injected the factory.
     */
    private val viewModel: SupplierLocationViewModel by viewModels { viewModelFactoryModule }

    private fun buildUrl(queryParams: String): String {
        // The page address comes from the resolver: the config path on the map host, or on the
        // local server when ENVIRONMENT names one.
        return Uri.parse(endpointsResolver.mapsPageUrl()).buildUpon().apply {
            // The builder percent-encodes the JSON, so {"a":1} becomes map_data=%7B%22a%22%3A1%7D.
            appendQueryParameter("map_data", queryParams)
        }.build().toString()
    }

    /**
     * Publishes the choice under MAP_RESULT on the parent fragment manager, then closes; the
     * result is set first so it is delivered before the fragment goes.
     */
    private fun closeMapWithResult(supplierLocationPillData: SupplierLocationPillData) {
        setFragmentResult(
            MAP_RESULT, bundleOf(
                SELECTED_SUPPLIER_LOCATION to supplierLocationPillData
            )
        )
        closeFragment()
    }

    /**
     * Parses the bridge's JSON; malformed JSON or any failure while opening the sheet is only
     * logged, so a bad tap does nothing.
     */
    private fun onCustomMarkerSelected(customMarkerData: String) {
        try {
            val customMarker = GsonHelper.getGson().fromJson(customMarkerData, CustomMarker::class.java)
            openCustomMarkerBottomSheet(customMarker)
        } catch (e: Exception) {
            Log.e("WebViewMapsFragment", "onMarkerSelected: ${e.message}")
        }
    }

    /**
     * Same handling as custom markers, but place markers go straight to the generic sheet without
     * a supplier lookup.
     */
    private fun onMarkerSelected(markerData: String) {
        try {
            val data: PlaceData = GsonHelper.getGson().fromJson(markerData, PlaceData::class.java)
            openPlacesMarkerBottomSheet(data)
        } catch (e: Exception) {
            Log.e("WebViewMapsFragment", "onMarkerSelected: ${e.message}")
        }
    }

    private fun openCustomMarkerBottomSheet(customMarker: CustomMarker) {
        // Nothing opens when there is no map data, no supplier list, or no supplier whose id
        // equals the marker's; the first match wins if ids repeat.
        this@WebViewMapsFragment.mapUIData?.suppliersList?.let { suppliersList ->
            suppliersList.find { it.id == customMarker.id }
                ?.let { data ->
                    if (viewModel.shouldShowGroupedAirportView(data)) {
                        // The view model decides whether this supplier gets the grouped airport
                        // sheet instead of the single-supplier one.
                        AirportMarkerBottomSheetFragment
                            .newInstance(data)
                            .show(childFragmentManager, AirportMarkerBottomSheetFragment::class.java.simpleName)
                    } else {
                        // The cache is read by the supplier's locationReference, while results are
                        // stored under the opening hours' locationId; a miss passes null to the
                        // sheet.
                        val openingHoursData = cachedOpeningHours[data.locationReference]
                        SupplierMarkerBottomSheetFragment
                            .newInstance(data, openingHoursData)
                            .show(childFragmentManager, SupplierMarkerBottomSheetFragment::class.java.simpleName)
                    }
                }
        }
    }

    private fun openPlacesMarkerBottomSheet(placesData: PlaceData) {
        // Place data is turned into sheet data by the mapper, which is also handed the injected
        // time provider.
        val data = MapMarkerUIDataMapper.mapToMapMarkerUIData(placesData, ctCurrentTimeMillisProvider)
        MarkerBottomSheetFragment
            .newInstance(data)
            .show(childFragmentManager, MarkerBottomSheetFragment::class.java.simpleName)
    }

    private fun setSupplierBottomSheetResultListener() {
        // Listens on the child manager, where the sheets are shown, and is bound to the view
        // lifecycle, so it is dropped with the view and set again for each new one.
        childFragmentManager.setFragmentResultListener(
            "SUPPLIER_DATA_RESULT",
            viewLifecycleOwner
        ) { _, assistanceData ->
            val openingHoursData = assistanceData.getParcelable<OpeningHoursSupplierData>("OPENING_HOURS_DATA")
            val selectedPickupLocation =
                assistanceData.getParcelable<SupplierLocationPillData>("SUPPLIER_LOCATION_CODE")
            // Either value may be absent; a bundle carrying both caches the hours and then closes
            // the map.
            if (openingHoursData != null) {
                cachedOpeningHours[openingHoursData.locationId] = openingHoursData
            }

            if (selectedPickupLocation != null) {
                closeMapWithResult(selectedPickupLocation)
            }
        }
    }

    private fun setUpToolbar() {
        binding.run {
            webViewToolbar.isVisible = showToolbar
            webViewToolbar.title = toolbarTitle
            ToolbarExt.navButton(
                webViewToolbar,
                R.drawable.ct_arrow_back_black_24dp
            ) {
                closeFragment()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // JavaScript must be on for the page to call the bridge; file, content and geolocation
        // access are off, and HTTP content on an HTTPS page is blocked.
        mapWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            setGeolocationEnabled(false)
            allowContentAccess = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Drops cached resources, including those on disk, each time the view is set up, so
            // the page is fetched fresh; the cache is shared by all WebViews in the app.
            mapWebView.clearCache(true)
            setSupportZoom(true)
        }
        mapWebView.apply {
            webViewClient = object : WebViewClient() {
                // Ends the loading state started in onPageStarted and reveals the web view that
                // showError hid.
                override fun onPageFinished(view: WebView?, url: String) {
                    toggleLoading(false)
                    showWebView()
                }

                // Every load, including retries, hides the web view and any error and shows the
                // spinner.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    toggleLoading(true)
                    showError(false)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // The error panel is shown only while offline; other failed requests leave the
                    // spinner to be cleared by onPageFinished.
                    if (!requireContext().isConnected()) {
                        toggleLoading(false)
                        showError(true)
                    }
                }
            }
            // Registered before loadUrl so the page can reach the bridge as window.Native from its
            // first script.
            addJavascriptInterface(webInterface(), JAVASCRIPT_INTERFACE)
            // A null mapUIData serializes as the text null, which the page then receives as
            // map_data.
            val mapData = Gson().toJson(mapUIData?.webMapData)
            loadUrl(buildUrl(mapData))
        }
    }

    /**
     * The web view is hidden whatever the condition; only the error panel follows it.
     */
    private fun showError(condition: Boolean) {
        binding.run {
            // The web view stays hidden until the page has finished loading
            webView.isGone = true
            viewError.root.isVisible = condition
        }
    }

    private fun showWebView() {
        binding.webView.isVisible = true
    }

    private fun toggleLoading(condition: Boolean) {
        binding.webViewProgressBar.isVisible = condition
    }

    // The page calls the bridge on the WebView's JavaBridge thread; the sheets are shown from the
    // main thread, through the web view's queue (dropped once the view is gone).
    private fun webInterface() = AndroidMapInteractionInterface(
        object : MapInteractionHandler {
            override fun onMarkerClick(markerData: String) {
                mapWebView.post { onMarkerSelected(markerData) }
            }

            override fun onCustomMarkerClick(markerData: String) {
                mapWebView.post { onCustomMarkerSelected(markerData) }
            }
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate and before the first view-model access, so every injected field is
        // set before the factory or the page URL is needed.
        DaggerMapsComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation, so these values are restored the same way after a
        // configuration change.
        mapUIData = arguments?.getParcelable(MAP_DATA)
        showToolbar = arguments?.getBoolean(TOOLBAR_VISIBILITY) ?: false
        toolbarTitle = arguments?.getString(TOOLBAR_TITLE).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtGenericWebViewBinding.inflate(inflater, container, false)
        mapWebView = binding.webView
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bridge is removed and the view destroyed before the binding is cleared, while the
        // view can still be reached.
        mapWebView.removeJavascriptInterface(JAVASCRIPT_INTERFACE)
        mapWebView.destroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press closes the fragment instead of stepping back through the page history; the
        // callback ends with the view lifecycle.
        requireActivity().onBackPressedHandler(
            viewLifecycleOwner
        ) {
            closeFragment()
        }

        setUpToolbar()
        setUpWebView()
        // The listener has to be in place before any sheet can send a result, which can only
        // happen after the page has loaded and a marker is tapped.
        setSupplierBottomSheetResultListener()

        binding.viewError.imgErrorWithRetryTryAgain.setOnClickListener {
            // Retry reloads the current page, which runs onPageStarted again and clears the error
            // panel.
            mapWebView.reload()
        }
    }

    companion object {
        /**
         * Public keys the caller uses to listen for and read the chosen SupplierLocationPillData.
         */
        const val MAP_RESULT = "MAP_RESULT"
        const val SELECTED_SUPPLIER_LOCATION = "SELECTED_SUPPLIER_LOCATION"
        /**
         * Name under which the page calls the bridge from JavaScript.
         */
        private const val JAVASCRIPT_INTERFACE = "Native"
        private const val MAP_DATA = "MAP_DATA"
        private const val TOOLBAR_VISIBILITY = "TOOLBAR_VISIBILITY"
        private const val TOOLBAR_TITLE = "TOOLBAR_TITLE"

        /**
         * Creates a new instance of [WebViewMapsFragment] with the provided map data.
         *
         * @param mapUIData The data needed to render and interact with the map.
         * @param toolbarTitle Optional title to display in the toolbar. Defaults to an empty string.
         * @param showToolbar Whether to display the toolbar. Defaults to `true`.
         * @return A `WebViewMapsFragment` configured with the given data.
         */
        fun newInstance(
            mapUIData: MapUIData,
            toolbarTitle: String = "",
            showToolbar: Boolean = true
        ) = WebViewMapsFragment().apply {
            // These keys are read back in onCreate.
            arguments = bundleOf(
                MAP_DATA to mapUIData,
                TOOLBAR_VISIBILITY to showToolbar,
                TOOLBAR_TITLE to toolbarTitle
            )
        }
    }
}
