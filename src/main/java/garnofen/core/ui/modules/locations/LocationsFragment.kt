/*
 * Lets the user search for a location and pick one from a list. Text typed in the search box
 * streams into SearchLocationsViewModel, and its uiState refills LocationsAdapter. A tapped item
 * goes through DowntownViewModel, and its result reaches navigateWithLocation, which records
 * analytics, stores the choice, closes the screen and may open SearchFragment. A current-location
 * button is offered only when a location permission is declared. A tap on it runs the permission
 * flow, and the view model's current-location state then drives the spinner, errors and
 * navigation. The Dagger injection in onAttach has to run before the lazily built view models are
 * first used.
 */
package garnofen.core.ui.modules.locations

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsSearchBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.ui.modules.locations.di.DaggerSearchLocationsComponent
import garnofen.core.ui.modules.locations.di.SearchLocationsModule
import garnofen.core.ui.modules.locations.model.CurrentLocationUiState
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.locations.view.adapter.LocationsAdapter
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.utils.afterTextChangeFlow
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.hasAtLeastOnePermissionsDeclaredInManifest
import garnofen.core.utils.extensions.hideDrawable
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.showDrawableEnd

import javax.inject.Inject

/**
 * Lets the user search for and pick a [Location].
 */
class LocationsFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding getter throws outside
     * that window. Delayed callbacks must read _binding instead, as showKeyboard does.
     */
    private var _binding: CtLocationsSearchBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * The factory is filled by inject() in onAttach, and the viewModels delegates below read it
     * only on first access, which comes later in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are scoped to this fragment and are created lazily by the injected factory.
     */
    private val searchLocationsViewModel: SearchLocationsViewModel by viewModels { viewModelFactory }
    private val downtownViewModel: DowntownViewModel by viewModels { viewModelFactory }
    /**
     * The adapter lives as long as the fragment, so it is reused when the view is recreated; only
     * the RecyclerView and its decorations are new.
     */
    private val locationsAdapter: LocationsAdapter = LocationsAdapter()

    /**
     * Requests multiple permissions at once, and
     * if any of those permissions are granted
     * then fetches the current location.
     */
    private val permissionResult: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val hasAnyPermissionBeGranted = permissions.filterValues { it }.isNotEmpty()
        // A single granted entry is enough here. For example, coarse granted with fine denied
        // still starts the fetch, although hasLocationPermissionBeenGranted would report false for
        // that case.
        if (hasAnyPermissionBeGranted) {
            searchLocationsViewModel.fetchCurrentLocation()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // System back is routed through onBackPressed while this fragment's lifecycle is active,
        // so the keyboard is closed before the fragment is.
        requireActivity().onBackPressedHandler(this) { onBackPressed() }
    }

    /**
     * Injects dagger object graph.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is built from the app component and a module holding the application
        // context. inject() then fills the two @Inject fields before any view code runs.
        DaggerSearchLocationsComponent
            .builder()
            .appComponent(appComponent())
            .searchLocationsModule(SearchLocationsModule(context.applicationContext))
            .build()
            .inject(this)
    }

    /**
     * Returns view binding as a root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = CtLocationsSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Resets view binding to null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment, which can outlive its view, from holding the
        // destroyed view hierarchy.
        _binding = null
    }

    /**
     * Init initialized functions.
     */
    private fun initView() {
        bind()
        // The view model receives the text-change flow of this view's search input, so searching
        // follows what the user types.
        searchLocationsViewModel.searchByQuery(searchQueryFlow())

        observeSearchLocations()
        // A click does not navigate directly; it first resolves the item through
        // DowntownViewModel, whose result then navigates.
        onLocationClick { location -> observeDowntownLocations(location) }

        // This only checks that the permissions are declared in the manifest; whether they are
        // granted is checked on click.
        val hasAtLeastOnePermissionsDeclaredInManifest =
            requireContext().hasAtLeastOnePermissionsDeclaredInManifest(
                setOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        // Without a declared permission, neither the current-location observer nor the click
        // listener is set up, and the frame is hidden below.
        if (hasAtLeastOnePermissionsDeclaredInManifest) {
            observeCurrentLocation()
            binding.currentLocation.setOnClickListener { fetchCurrentLocation() }
        }
        /** Current location is only offered when a location permission is declared */
        binding.frameCurrentLocation.isVisible = hasAtLeastOnePermissionsDeclaredInManifest
    }

    /**
     * Binds view binding to update UI
     * by adding back press view, and search input
     * also showing the keyboard.
     *
     * */
    private fun bind() {
        //  Shows the keyboard
        showKeyboard()

        //  Navigation back press (click on toolbar's left arrow)
        binding.toolbarSearchBack.setOnClickListener { onBackPressed() }

        //  List of locations based on search query
        binding.locationsRv.apply {
            // The header decoration is given the same adapter instance that initAdapter later
            // attaches. Decorations go onto the fresh RecyclerView each time the view is created.
            addItemDecoration(
                ListHeaderItemDecoration(
                    locationsAdapter
                )
            )
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        }
    }

    /**
     * Flow of the search box's text changes.
     */
    fun searchQueryFlow() = binding.toolbarSearchInput.afterTextChangeFlow()

    /**
     * Calls to fetch current location.
     */
    private fun fetchCurrentLocation() {
        // The branches are checked in order: permission already granted, then rationale, then the
        // system request. If only fine location needs a rationale, the request is launched again.
        when {
            hasLocationPermissionBeenGranted() -> {
                searchLocationsViewModel.fetchCurrentLocation()
            }

            // The explanatory dialog is shown only when both permissions need a rationale; it does
            // not request anything itself.
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                locationPermissionUIDialog()
            }

            else -> permissionResult.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Returns true when both the fine and the coarse location
     * permissions have been granted, otherwise false.
     */
    private fun hasLocationPermissionBeenGranted(): Boolean {
        val checkFineLocation =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )

        val checkCoarseLocation =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

        // True only when both are granted. For example, coarse granted and fine denied gives false
        // here.
        return !(checkFineLocation != PackageManager.PERMISSION_GRANTED ||
                checkCoarseLocation != PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Sets [LocationsAdapter] for RV and updates item list.
     */
    private fun initAdapter(locations: List<Location>) {
        // The adapter is reassigned on every update, and setData receives the RecyclerView's
        // context. The whole list is then redrawn through notifyDataSetChanged.
        binding.locationsRv.adapter = locationsAdapter
        locationsAdapter.setData(locations, binding.locationsRv.context)
        locationsAdapter.notifyDataSetChanged()
    }

    /**
     * Location permission disabled warning.
     */
    private fun locationPermissionUIDialog() {
        // When the fragment is detached, context is null and no dialog is shown. The OK button
        // only dismisses the dialog.
        context?.let {
            AlertDialog
                .Builder(it)
                .setMessage(R.string.Location_Permission_Disabled)
                .setPositiveButton("OK") { _, _ -> }
                .create().show()
        }
    }

    /**
     * Set location details [Pickup] / [Dropoff].
     */
    private fun navigateWithLocation(location: Location) {
        // If the arguments or the config are missing, nothing happens: no tracking, no stored
        // details and no closing.
        arguments?.run {
            getParcelable<LocationsConfigData>(LOCATION_CONFIG)?.let {
                // Tracking runs first because it reads the search box text, which must still be
                // there before closeFragment.
                trackLocationSelection(it, location)
                searchLocationsViewModel.setLocationDetails(it, location)
                closeFragment()
                // SearchFragment is opened only in the splash flow, after this fragment is closed,
                // and it keeps the config's edit-search mode.
                if (it.isSplashFlow) navigate(
                    SearchFragment.newInstance(
                        isEditSearchMode = it.isEditSearchMode
                    ),
                    0
                )
            }
        }
    }

    /**
     * Handles current location UI state.
     */
    private fun observeCurrentLocation() {
        searchLocationsViewModel.uiCurrentLocationState.observe(viewLifecycleOwner) {
            // Every state updates the button's loading look. Success navigates with the resolved
            // location. Both failure states show the same snackbar and differ only in the logged
            // message.
            when (it) {
                is CurrentLocationUiState.Loading -> updateCurrentLocationUiState(isLoading = true)

                is CurrentLocationUiState.Success -> {
                    updateCurrentLocationUiState(isLoading = false)
                    navigateWithLocation(it.data)
                }

                is CurrentLocationUiState.LatLonNotFound -> {
                    updateCurrentLocationUiState(isLoading = false)
                    showSnackbarCurrentLocationError()
                    Log.e(TAG, "Lat/Lon not found!")
                }

                is CurrentLocationUiState.ReverseGeocodeError -> {
                    updateCurrentLocationUiState(isLoading = false)
                    showSnackbarCurrentLocationError()
                    Log.e(TAG, "Reverse Geocode failed!")
                }
            }
        }
    }

    /**
     * Handles downtown loading UI state.
     */
    @SuppressLint("CheckResult")
    private fun observeDowntownLocations(location: Location) {
        // The view model is initialised with the tapped location. Old observers are removed first
        // so that repeated taps do not stack observers that would each call navigateWithLocation.
        downtownViewModel.init(location)
        downtownViewModel.downtownUiState.removeObservers(viewLifecycleOwner)
        downtownViewModel.downtownUiState.observe(viewLifecycleOwner) {
            navigateWithLocation(it.location)
        }
    }

    /**
     * Handles locations UI state.
     */
    private fun observeSearchLocations() {
        searchLocationsViewModel.uiState.observe(viewLifecycleOwner) {
            // shouldShowError is nullable, so it is compared to true: null and false are treated
            // alike.
            val dataIsNullDueToConnectionError = it.shouldShowError
            when (val data = it.locations) {
                null -> {
                    // A null list without the error flag changes nothing, and the previous results
                    // stay visible.
                    if (dataIsNullDueToConnectionError == true) showSnackbarConnectionError()
                }
                else -> update(locations = data)
            }
        }
    }

    /**
     * Handles on back press action: closes the keyboard,
     * then closes the fragment.
     */
    private fun onBackPressed() {
        // The keyboard is closed while the activity is still reachable, before the fragment is
        // removed.
        KeyboardUtil.closeKeyboard(requireActivity())
        closeFragment()
    }

    /**
     * Location item's click selection.
     */
    private fun onLocationClick(location: (Location) -> Unit) {
        locationsAdapter.onItemClickListener = location
    }

    /**
     * Focus [EditText] then show the keyboard.
     */
    private fun showKeyboard() {
        // Focus is taken at once, and the keyboard is opened 200 ms later on the main looper.
        // _binding is read there so that nothing happens if the view was destroyed meanwhile.
        binding.toolbarSearchInput.requestFocus()
        Handler(Looper.getMainLooper()).postDelayed({
            _binding?.toolbarSearchInput?.let { KeyboardUtil.openKeyboard(it) }
        }, 200)
    }

    /**
     * Snackbar connection error.
     */
    private fun showSnackbarConnectionError() = getString(
        R.string.error_connection_text
    ).also {
        // The function's value is the message string, which is also shown on the coordinator
        // layout.
        SnackbarUtil.showSnackbar(
            binding.coordinatorLayout,
            it
        )
    }

    /**
     * Snackbar current location error.
     */
    private fun showSnackbarCurrentLocationError() = getString(
        R.string.Cannot_Find_Location
    ).also {
        SnackbarUtil.showSnackbar(
            binding.coordinatorLayout,
            it
        )
    }

    /**
     * Two events are sent, both marked pickup or not from the config: the text in the search box
     * at the moment of selection, and the chosen location's name, with a null name sent as an
     * empty string.
     */
    private fun trackLocationSelection(
        configData: LocationsConfigData,
        location: Location
    ) {
        val keyword = binding.toolbarSearchInput.text.toString()
        searchLocationsViewModel.trackLocationKeyword(configData.isPickUp, keyword)
        searchLocationsViewModel.trackLocationSelected(configData.isPickUp, location.name.orEmpty())
    }

    /**
     * Updates locations list.
     */
    private fun update(locations: List<Location>) = initAdapter(locations)

    /**
     * Shows or hides the progress bar of current location.
     */
    private fun updateCurrentLocationUiState(isLoading: Boolean) {
        // While loading, the icon is hidden, the progress bar shown and the button disabled, so no
        // second fetch can start. When loading ends, the end icon is restored.
        binding.currentLocation.also { view ->
            if (isLoading) view.hideDrawable() else view.showDrawableEnd(R.drawable.ct_current_location)
        }.also {
            binding.currentLocationProgress.isVisible = isLoading
            binding.currentLocation.isEnabled = !isLoading
        }
    }

    override fun onScreenViewEvent() {
        // The screen is reported under the fixed name "search".
        analyticsScreenViewHelper.trackScreenView(
            "search"
        )
    }

    companion object {
        const val TAG = "CTLocations"
        // configuration data [isPickUp, isEditSearchMode, isSplashFlow, returnToSameLocation]
        const val LOCATION_CONFIG = "LOCATION_CONFIG"
        /**
         * The flags are packed into one LocationsConfigData in the argument bundle under
         * LOCATION_CONFIG, which navigateWithLocation reads back. returnToSameLocation defaults to
         * false and is not read in this fragment.
         */
        fun newInstance(
            isPickup: Boolean,
            isEditSearchMode: Boolean,
            isSplashFlow: Boolean,
            returnToSameLocation: Boolean = false
        ) = LocationsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    LOCATION_CONFIG,
                    LocationsConfigData(
                        isPickup,
                        isEditSearchMode,
                        isSplashFlow,
                        returnToSameLocation
                    )
                )
            }
        }
    }
}
