/*
 * Shows a bottom sheet for one supplier location picked on the map: logo, name, rating, distance
 * or pick-up type, address, phone, opening hours and a button labelled with the number of
 * available cars. The supplier and any cached opening hours arrive as arguments from newInstance.
 * When the hours are missing, onCreate asks the view model shared with the parent fragment to load
 * them, and onViewCreated observes the result to fill the list or show a retry button. On
 * dismissal the sheet returns its hours, plus the chosen location if "view cars" was pressed,
 * through the "SUPPLIER_DATA_RESULT" fragment result.
 */
package garnofen.core.ui.modules.maps.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.OpeningHours
import garnofen.core.databinding.CtCustomMarkerBottomSheetDialogBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.helpers.loadSupplierLogo
import garnofen.core.ui.modules.maps.model.OpeningHoursSupplierData
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel
import garnofen.core.ui.modules.vehicle.list.model.Distance
import garnofen.core.ui.modules.vehicle.list.model.SupplierData
import garnofen.core.ui.modules.vehicle.list.model.SupplierLocationPillData
import garnofen.core.utils.LocationTypeMapping
import garnofen.core.utils.extensions.capitalizeWords
import garnofen.core.utils.extensions.formatToOneDecimal
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.ui.toSupplierRating
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class SupplierMarkerBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * Arrow rotations used by toggleOpeningHours: 180 degrees while the list is shown and 0
         * while it is hidden.
         */
        private const val COLLAPSE_ROTATION = 180f
        private const val EXPAND_ROTATION = 0f

        /**
         * The same key is used in the arguments and in the dismissal result, so the caller can
         * pass the returned hours straight into the next newInstance call.
         */
        const val OPENING_HOURS_DATA = "OPENING_HOURS_DATA"

        fun newInstance(
            supplierData: SupplierData,
            openingHoursSupplierData: OpeningHoursSupplierData?,
        ): SupplierMarkerBottomSheetFragment =
            SupplierMarkerBottomSheetFragment().apply {
                // Null opening hours are stored as null, which onCreate reads back as missing, so
                // it starts a fetch.
                arguments = bundleOf(
                    "SUPPLIER_DATA" to supplierData,
                    OPENING_HOURS_DATA to openingHoursSupplierData,
                )
            }
    }

    /**
     * Scoped to the parent fragment, so the sheet shares state with it; requireParentFragment
     * throws if the sheet is not shown from within a fragment.
     */
    private val viewModel: SupplierLocationViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var supplierData: SupplierData
    private var openingHoursData: OpeningHoursSupplierData? = null
    /**
     * Set only by the "view cars" button; it decides whether onDismiss adds the location pill to
     * the result.
     */
    private var hasSelectedViewCars = false
    /**
     * Filled only by setUpAirportInformation; it becomes the preferred pill description.
     */
    private var pickUpLocationTypeString: String? = null
    private var supplierDistanceText: String? = null
    /**
     * Starts as true because the opening hours list is visible when the sheet first opens.
     */
    private var isExpanded = true
    /**
     * Cleared in onDestroyView, after which the binding getter throws.
     */
    private var _binding: CtCustomMarkerBottomSheetDialogBinding? = null
    private val binding: CtCustomMarkerBottomSheetDialogBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion crashes if the sheet was created without newInstance.
        supplierData = arguments?.getParcelable<SupplierData>("SUPPLIER_DATA")!!
        openingHoursData = arguments?.getParcelable(OPENING_HOURS_DATA)
        // The fetch starts before the view exists; the result reaches the sheet through the
        // locationDetails observer registered in onViewCreated.
        if (openingHoursData?.openingHours == null) fetchOpeningHours()
    }

    private fun fetchOpeningHours() {
        val locationDetails = supplierData.run { locationReference }
        viewModel.getLocation(locationDetails)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        CtCustomMarkerBottomSheetDialogBinding.inflate(inflater, container, false)
            .also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        // Runs after setUpView because it hides the distance text that setUpDistance may have
        // shown.
        if (viewModel.shouldShowPickUpInformation(supplierData)) setUpAirportInformation()
        // Cached hours are shown at once, with no loading state and no network wait.
        if (openingHoursData?.openingHours != null) {
            loadingStateToggle(isLoading = false)
            openingHoursData!!.let {
                setUpOpeningHoursView(it.openingHours)
            }
        }
        // A null emission puts the sheet in the error state with the retry button; a value for
        // this sheet's location replaces any list already shown. The view model is shared by the
        // map's sheets, so a value for another location (e.g. the last sheet's) is ignored.
        viewModel.locationDetails.observe(viewLifecycleOwner) { openingHours ->
            if (openingHours == null || openingHours.locationId == supplierData.locationReference) {
                onOpeningHoursDataFetched(openingHours)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A null value means the fetch failed, so only the retry button is shown.
     */
    private fun onOpeningHoursDataFetched(openingHoursData: OpeningHoursSupplierData?) {
        if (openingHoursData == null) {
            loadingStateToggle(isLoading = false, isError = true)
        } else {
            loadingStateToggle(isLoading = false)
            // Keeping the fetched data lets onDismiss return it, so the caller can skip the fetch
            // the next time this sheet opens.
            this@SupplierMarkerBottomSheetFragment.openingHoursData = openingHoursData
            setUpOpeningHoursView(openingHoursData.openingHours)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpAirportInformation() {
        // The mapping gives a string resource for the label and a drawable resource for the icon.
        val (resIdString, resIdImage) = LocationTypeMapping.locationTypeResourcePair(supplierData.pickUpType)
        pickUpLocationTypeString = getString(resIdString)
        val tooltipText = getString(StringBuilders.pickUpLocationTooltipResId(supplierData.pickUpType))
        binding.let {
            it.txtDistance.isVisible = false
            it.containerVehiclePickupType.isVisible = true
            it.txtVehiclePickupTypeTitle.text = String.format(
                "%s: %s",
                requireContext().getString(R.string.vehicle_pickup_location),
                pickUpLocationTypeString,
            )
            it.imgVehiclePickupType.setImageResource(resIdImage)
            // The subtitle is made visible only when the tooltip has text; otherwise it keeps its
            // layout visibility.
            if (tooltipText.isNotBlank()) {
                it.txtVehiclePickupTypeSubtitle.isVisible = true
                it.txtVehiclePickupTypeSubtitle.text = tooltipText
            }
        }
    }

    private fun setUpDistance(distance: Distance?) {
        binding.run {
            distance?.let {
                val supplierDistance = getString(R.string.VehicleList_Map_BottomSheet_SupplierDistance)
                // Each placeholder in the template is replaced by the distance's measure and unit.
                val placeholdersValues = mapOf("\${x}" to it.measure, "\${y}" to it.unit)

                // Kept so the pill description can fall back to it when no pick-up type label was
                // set.
                supplierDistanceText = supplierDistance.replacePlaceholders(placeholdersValues)
                txtDistance.text = supplierDistanceText
                txtDistance.isVisible = true
            }
        }
    }

    private fun setUpOpeningHoursView(openingHours: List<OpeningHours>) {
        binding.rcvOpeningHours.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SupplierMarkerBottomSheetFragment.context)
            // A new adapter replaces any list already shown, so a fetched result overwrites cached
            // hours.
            adapter = OpeningHoursAdapter(openingHours)
        }
    }

    private fun setUpRating(startRating: String, floatRating: String) {
        // Scales the 0–100 rating to 0–10, e.g. "86" becomes 8.6 and then "8.6"; a non-numeric
        // string gives null.
        val ratingOutOfTen = floatRating.toDoubleOrNull()?.div(10)?.formatToOneDecimal()
        val rating = ratingOutOfTen?.toFloatOrNull()?.toSupplierRating()
        // If either input is blank or either conversion fails, the stars, the number and the
        // suffix are all hidden together.
        val shouldSetRating = startRating.isNotBlank() && floatRating.isNotBlank() && ratingOutOfTen != null && rating != null

        binding.let {
            if (shouldSetRating) {
                it.ratingBar.let {
                    it.rating = rating!!
                }
                it.txtRating.text = ratingOutOfTen
            }
            it.txtRatingSuffix.apply {
                isVisible = shouldSetRating
            }
            it.ratingBar.apply {
                isVisible = shouldSetRating
            }
            it.txtRating.apply {
                isVisible = shouldSetRating
            }
        }
    }

    private fun setUpSupplierInfo(data: SupplierData) {
        // Blank values count as missing, just like null.
        val address = data.completeAddress?.takeIf { it.isNotBlank() }
        val phoneNumber = data.phoneNumber?.takeIf { it.isNotBlank() }
        // The section header is shown when at least one of address or phone is present.
        val shouldShowInfo = address != null || phoneNumber != null

        binding.apply {
            address?.let {
                txtAddress.text = it.capitalizeWords()
                txtAddress.isVisible = true
            }
            phoneNumber?.let {
                txtPhoneNumber.text = it
                txtPhoneNumber.isVisible = true
            }
            txtSupplierInfo.apply {
                isVisible = shouldShowInfo
            }
        }
    }

    private fun setUpView() {
        binding.apply {
            // The logo view is made visible only when the URL has text.
            supplierData.logoUrl?.takeIf { it.isNotBlank() }?.let { logoUrl ->
                imgSupplierIcon.isVisible = true
                imgSupplierIcon.loadSupplierLogo(ImageWrapper.getSupplierUrlPath(logoUrl))
            }
            supplierData.locationName?.takeIf { it.isNotBlank() }?.let {
                txtLocationName.text = it.capitalizeWords()
                txtLocationName.isVisible = true
            }

            // The 0–100 rating is passed as a string so that setUpRating can reject it if it does
            // not parse.
            setUpRating(supplierData.userRating.userRatingZeroToFive, supplierData.userRating.userRatingZeroTo100.toString())
            setUpDistance(supplierData.distanceToPickUpLocation)
            setUpSupplierInfo(supplierData)

            containerOpeningHoursHeader.setOnClickListener { toggleOpeningHours() }

            // Retry repeats the fetch for the same location and shows the progress bar; the result
            // arrives through the observer.
            btnTryAgain.setOnClickListener {
                with(supplierData) {
                    viewModel.getLocation(locationReference)
                    loadingStateToggle(isLoading = true)
                }
            }
            btnViewCars.apply {
                text = viewModel.numberCarsAvailableTotalFormatted(supplierData)
                setOnClickListener {
                    hasSelectedViewCars = true
                    // Dismissing runs onDismiss, which publishes the location pill because the
                    // flag is now set.
                    dismiss()
                }
            }
        }
    }

    private fun toggleOpeningHours() {
        isExpanded = !isExpanded
        binding.imgOpeningHoursArrow.rotation = if (isExpanded) COLLAPSE_ROTATION else EXPAND_ROTATION
        binding.rcvOpeningHours.apply {
            isVisible = isExpanded
        }
    }

    /**
     * There are three states: loading shows only the progress bar, error shows only the retry
     * button, and otherwise only the opening hours list.
     */
    private fun loadingStateToggle(isLoading: Boolean, isError: Boolean = false) {
        binding.btnTryAgain.visibility = if (isError) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.rcvOpeningHours.visibility = if (!isLoading && !isError) View.VISIBLE else View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val bundle = Bundle().apply {
            // The hours are included whether they were cached or fetched, and left out when none
            // were loaded.
            openingHoursData?.let { putParcelable(OPENING_HOURS_DATA, it) }
            if (hasSelectedViewCars) {
                // The pill is added only after "view cars", so the caller can tell that choice
                // from a plain close.
                putParcelable("SUPPLIER_LOCATION_CODE", supplierLocationData)
            }
        }
        // Published on every dismissal, including swipe and back, not only after the button.
        setFragmentResult("SUPPLIER_DATA_RESULT", bundle)
    }

    /**
     * Built on each access from the current state, so it reflects labels set while the sheet was
     * open.
     */
    private val supplierLocationData: SupplierLocationPillData
        get() {
            // The location's airport code is used as the pill name when present, otherwise the
            // supplier name.
            val name = supplierData.pickupLocationIATA ?: supplierData.supplierName
            // The ids of the supplier and its related suppliers, whose cars "view cars" counts.
            val code = viewModel.getLocationCodes(supplierData)

            // Prefer the pick-up type label, then the distance text
            val description = pickUpLocationTypeString
                ?: supplierDistanceText
                ?: ""

            // Tells the pill whether its name is the airport code rather than the supplier name.
            val isDisplayingLocationCode = supplierData.pickupLocationIATA != null

            return SupplierLocationPillData(
                name,
                code,
                description,
                isDisplayingLocationCode,
            )
        }
}
