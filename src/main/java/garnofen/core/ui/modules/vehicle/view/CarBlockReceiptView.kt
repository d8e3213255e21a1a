/*
 * Renders a booking's vehicle summary into an inflated receipt layout: image and supplier logo,
 * title and subtitle, then rows for seats, transmission, fuel policy, pickup location and fuel
 * type or mileage. setVehicleDetails is the entry point. It cleans the model and category names
 * into a copy of the specs and hands each piece to a private setup method. Each row setter either
 * fills the text and start icon or sets the row to GONE. Nothing makes a row visible again, so
 * calling this view again for another booking leaves earlier hidden rows hidden.
 */
package garnofen.core.ui.modules.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import garnofen.api.common.Enumerable
import garnofen.core.R
import garnofen.core.data.helpers.loadWithGlide
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.databinding.CtCarBlockReceiptViewBinding
import garnofen.core.db.Booking
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.vehicle.CarBlockViewHelper
import garnofen.core.utils.LocationTypeMapping
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver
import garnofen.core.utils.extensions.capitalized
import garnofen.core.utils.extensions.showDrawableStart
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.hasSupportedMileageTypes
import garnofen.core.vo.vehicleheader.VehicleHeaderFactory
import java.util.Locale

class CarBlockReceiptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * attachToParent is true, so the inflated layout becomes this FrameLayout's child as soon as
     * the view is constructed.
     */
    val binding: CtCarBlockReceiptViewBinding = CtCarBlockReceiptViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    val colorOnSurface = context.getColorFromAttr(R.attr.colorOnSurface)

    /**
     * Null image or logo URLs are replaced with empty strings before loading, so neither loader
     * receives null.
     */
    private fun setUpCarImage(carImage: String?, vendorLogo: String?) {
        val carImageView: ImageView = findViewById(R.id.receiptVehicleImage)
        loadWithGlide(context, carImageView, carImage ?: "")
        val vendorLogoView: ImageView = findViewById(R.id.receiptLogo)
        ImageWrapper.loadSupplierLogo(vendorLogoView, vendorLogo ?: "")
    }

    /**
     * The policy string resource is resolved first, and a blank result hides the row. The electric
     * icon is chosen only when carFuelType equals "Electric" exactly, including case. Any other
     * value, including null, gets the gas station icon.
     */
    private fun setUpFuelPolicy(fuelPolicyType: String?, carFuelType: String?) {
        val fuelPolicyText: String = context.getString(StringBuilders.getFuelPolicyType(fuelPolicyType))
        if (fuelPolicyText.isNotBlank()) {
            val icon = if ("Electric" == carFuelType)
                R.drawable.ct_eletric_fuel_icon else R.drawable.ct_local_gas_station_black_16dp
            with(binding) {
                txtVehicleFuelPolicy.text = fuelPolicyText
                txtVehicleFuelPolicy.showDrawableStart(icon)
            }
        } else binding.txtVehicleFuelPolicy.visibility = View.GONE
    }

    /**
     * CarBlockViewHelper picks between a fuel-type label and a mileage label. A null state hides
     * the row; otherwise its text, icon and colour are applied together.
     */
    private fun setUpFuelTypeOrMileage(fuelType: String?, mileageType: String?) {
        val fuelTypeContentViewState = CarBlockViewHelper.ecoFriendlyOrMileage(context, fuelType, mileageType)
        if (fuelTypeContentViewState != null) {
            with(binding) {
                txtVehicleFuelType.text = fuelTypeContentViewState.text
                txtVehicleFuelType.showDrawableStart(fuelTypeContentViewState.drawableResId)
                txtVehicleFuelType.setTextColor(fuelTypeContentViewState.textColor)
            }
        } else binding.txtVehicleFuelType.visibility = View.GONE
    }

    /**
     * The mapping pairs a string resource (first) with a drawable resource (second). An unknown or
     * null pickup type yields null and hides the row.
     */
    private fun setUpPickUpLocation(pickupType: String?) {
        val pair = LocationTypeMapping.locationTypeResourcePairOrNull(pickupType)
        if (pair != null) {
            binding.txtVehiclePickupType.text = context.getString(pair.first)
            with(binding) {
                txtVehiclePickupType.showDrawableStart(pair.second)
            }
        } else binding.txtVehiclePickupType.visibility = View.GONE
    }

    private fun setUpSeatQty(carSeatsQty: Int) {
        // Zero or negative counts hide the row, as does a null seat count, which becomes 0 in
        // setVehicleDetails. For example, 5 fills the ${x} placeholder with 5.
        val carSeats = if (carSeatsQty > 0)
            context.getString(R.string.vehicle_seats_number).replace("\${x}", carSeatsQty.toString())
        else ""
        if (carSeats.isNotBlank()) {
            binding.txtVehicleSeatQty.text = carSeats
            with(binding) {
                txtVehicleSeatQty.showDrawableStart(R.drawable.ct_person_black_16dp)
            }
        } else binding.txtVehicleSeatQty.visibility = View.GONE
    }

    /**
     * Compares against the enum constant names, so the string must match Automatic or Manual
     * exactly. Null or any other value hides the row.
     */
    private fun setUpTransmissionType(carTransmission: String?) {
        when (carTransmission) {
            Enumerable.transmissionType.Automatic.name -> {
                binding.txtVehicleTransmission.text = context.getString(R.string.vehicle_transmission_auto)
                with(binding) {
                    txtVehicleTransmission.showDrawableStart(R.drawable.ct_gearbox_auto)
                }
            }
            Enumerable.transmissionType.Manual.name -> {
                binding.txtVehicleTransmission.text = context.getString(R.string.vehicle_transmission_manual)
                with(binding) {
                    txtVehicleTransmission.showDrawableStart(R.drawable.ct_gearbox)
                }
            }
            else -> binding.txtVehicleTransmission.visibility = View.GONE
        }
    }

    /**
     * The title and subtitle come from VehicleHeaderFactory, built from the guarantee flag, the
     * cleaned model, the category and the lowercased or-similar text. Only the title is
     * capitalised afterwards.
     */
    private fun setupVehicleModelAndSize(vehicleSpecs: VehicleSpecs){
        val titleView: TextView = findViewById(R.id.receiptVehicleTitle)
        val subtitleView :TextView = findViewById(R.id.receiptVehicleSubtitle)
        val vo = VehicleHeaderFactory.createVehicleHeaderVO(
            vehicleSpecs.carGuaranteed,
            vehicleSpecs.carModel ?: "",
            vehicleSpecs.carCategoryName ?: "",
            context.getString(R.string.vehicle_orsimilar).lowercase(Locale.ROOT)
        )
        titleView.text = vo.title.capitalized()
        subtitleView.text = vo.subtitle
    }

    fun setVehicleDetails(booking: Booking) {
        // A null category becomes "other". Any name is lowercased before lookup, so for example
        // "SUV" is resolved as "suv".
        val carCategoryName = booking.vehicleSpecs.carCategoryName?.lowercase(Locale.ROOT) ?: "other"
        val localisedCategoryName = LocalClassTypeCategoryResolver.localisedCarClassName(carCategoryName)

        // The copy changes only the model and category, and the later steps read from it.
        val vehicleSpecs = booking.vehicleSpecs.copy(
            carModel = booking.vehicleSpecs.carModel?.replace(context.getString(R.string.vehicle_orsimilar).lowercase(Locale.ROOT), "") ?: "",
            carCategoryName = if (localisedCategoryName != R.string.vehicle_type_other) context.getString(localisedCategoryName) else carCategoryName
        )

        setUpCarImage(vehicleSpecs.carImage, booking.vendorInfo.vendorLogo)
        setupVehicleModelAndSize(vehicleSpecs)

        setUpSeatQty(vehicleSpecs.carSeats ?: 0)
        setUpTransmissionType(vehicleSpecs.carTransmission)
        // Reads from the original specs; the copy is identical for these fields, since only model
        // and category differ.
        setUpFuelPolicy(booking.vehicleSpecs.fuelPolicyType, booking.vehicleSpecs.carFuelType)
        setUpPickUpLocation(booking.locationInfo.pickupLocationType)
        // Mileage comes from the purpose of the first fee that passes hasSupportedMileageTypes. A
        // null fee list or no matching fee passes null.
        setUpFuelTypeOrMileage(booking.vehicleSpecs.carFuelType, booking.feesList?.firstOrNull { it.purpose.hasSupportedMileageTypes() }?.purpose )
    }

}
