/*
 * Shows a bottom sheet with one supplier location's pickup type, address, airport code, lowest
 * price and a button that shows the count of cars available. The supplier comes in through the
 * arguments bundle, which newInstance fills and onCreate reads. onViewCreated fills the views and
 * works out the pickup type label, which is kept for later use. When the sheet closes, onDismiss
 * always posts a "SUPPLIER_DATA_RESULT" fragment result to the parent. That bundle holds a pill
 * payload only when the user tapped the view-cars button, so an empty bundle means the sheet was
 * closed without a choice.
 */
package garnofen.core.ui.modules.maps.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.databinding.CtAirportMarkerBottomSheetDialogBinding
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel
import garnofen.core.ui.modules.vehicle.list.model.SupplierData
import garnofen.core.ui.modules.vehicle.list.model.SupplierLocationPillData
import garnofen.core.utils.LocationTypeMapping
import garnofen.core.utils.extensions.boldSection
import garnofen.core.utils.extensions.replacePlaceholders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AirportMarkerBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: CtAirportMarkerBottomSheetDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // Shared with the parent fragment, which owns the view model store
    private val viewModel: SupplierLocationViewModel by viewModels({ requireParentFragment() })

    /**
     * Set only by the view-cars click, and read by onDismiss to decide whether the result carries
     * data.
     */
    private var hasSelectedViewCars = false
    private lateinit var supplierData: SupplierData
    private var pickUpLocationTypeString = ""

    /**
     * Rebuilt on each read, so it uses the label stored by onViewCreated. The IATA code is used
     * when present, otherwise the location name.
     */
    private val supplierLocationData: SupplierLocationPillData
        get() = SupplierLocationPillData(
            supplierData.pickupLocationIATA ?: supplierData.locationName,
            viewModel.getLocationCodes(supplierData),
            pickUpLocationTypeString,
            true
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without newInstance, since the argument must be
        // present.
        supplierData = arguments?.getParcelable<SupplierData>("SUPPLIER_DATA")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtAirportMarkerBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val result = Bundle()
        // The result is posted even when the flag is false, so the listener can tell a plain close
        // from a selection.
        if (hasSelectedViewCars) result.putParcelable("SUPPLIER_LOCATION_CODE", supplierLocationData)
        setFragmentResult("SUPPLIER_DATA_RESULT", result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val (pickupTitle, pickupIcon) = LocationTypeMapping.locationTypeResourcePair(supplierData.pickUpType)
        val pickupTitleRes = getString(pickupTitle)
        // Kept in a field because supplierLocationData needs the same label when the sheet is
        // dismissed.
        pickUpLocationTypeString = pickupTitleRes

        binding.apply {
            txtVehiclePickupTypeTitle.text = String.format(
                "%s: %s",
                requireContext().getString(R.string.vehicle_pickup_location),
                pickUpLocationTypeString
            )
            imgVehiclePickupType.setImageResource(pickupIcon)

            val locationTypeSubtitle = getString(StringBuilders.pickUpLocationTooltipResId(supplierData.pickUpType))
            // A blank tooltip leaves the subtitle as the layout defines it.
            if (locationTypeSubtitle.isNotBlank())
                txtVehiclePickupTypeSubtitle.text = locationTypeSubtitle

            txtAddress.text = supplierData.locationName
            // For example, a code of ABC shows as "(ABC)"; a null code shows nothing.
            txtIATA.text = supplierData.pickupLocationIATA?.let { "($it)" } ?: ""
            val supplierPrice = viewModel.getLowestPriceFormatted(supplierData)

            val priceText = getString(R.string.VehicleList_Map_Airport_SupplierLocation_PriceFrom).replacePlaceholders(
                mapOf(
                    "\${x}".uppercase() to supplierData.rentalDuration.toString(),
                    "\${y}" to supplierPrice
                )
            ).boldSection(supplierPrice)
            txtPrice.text = priceText

            btnViewCars.apply {
                text = viewModel.numberCarsAvailableTotalFormatted(supplierData)
                setOnClickListener {
                    // The flag must be set before dismiss() so that onDismiss sees it.
                    hasSelectedViewCars = true
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun newInstance(supplierData: SupplierData) =
            AirportMarkerBottomSheetFragment().apply {
                arguments = bundleOf("SUPPLIER_DATA" to supplierData)
            }
    }
}
