/*
 * Fills a rental car summary card from a VehicleDetailsVO: image and supplier logo, title and
 * subtitle, passenger, bag and door counts, transmission, and price. The layout is inflated in
 * init, and setVehicleDetails then drives a set of private setters. The count and transmission
 * setters each build a label, and setupField then either shows that label in its TextView or hides
 * the row when the label is null or blank.
 */
package garnofen.core.ui.views.partner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import garnofen.api.common.Enumerable
import garnofen.core.R
import garnofen.core.data.helpers.loadWithGlide
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.vo.vehicleWidget.VehicleDetailsVO
import garnofen.core.vo.vehicleheader.VehicleHeaderFactory

class CTVehicleWidget @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private fun getPluralField(value: Int, text: String?): String {
        return context.getString(R.string.vehicle_details_format, value, text)
    }

    private fun setUpBaggageQt(baggageQuantity: Int?) {
        // A count of 2 or more takes the plural label and any other count takes the singular one.
        // For example, 3 is formatted with vehicle_bags, while 1, 0 or a negative value uses
        // vehicle_bag. A null count becomes "", so its row is hidden.
        val mTextValue = baggageQuantity?.let {
            when (baggageQuantity) {
                in 2..Int.MAX_VALUE -> getPluralField(it, context.getString(R.string.vehicle_bags))
                else -> getPluralField(it, context.getString(R.string.vehicle_bag))
            }
        } ?: ""

        setupField(mTextValue, R.id.receiptDetailsBags)
    }

    private fun setUpCarImage(carImage: String?, vendorLogo: String?) {
        // A null image URL or logo is passed on to the loaders as an empty string.
        loadWithGlide(context, findViewById<ImageView>(R.id.receiptVehicleImage), carImage ?: "")
        ImageWrapper.loadSupplierLogo(findViewById<ImageView>(R.id.receiptLogo), vendorLogo ?: "")
    }

    private fun setUpDoorQt(doorsQuantity: Int?) {
        val mTextValue = doorsQuantity?.let {
            when (doorsQuantity) {
                in 2..Int.MAX_VALUE -> getPluralField(it, context.getString(R.string.vehicle_doors))
                else -> getPluralField(it, context.getString(R.string.vehicle_door))
            }
        } ?: ""

        setupField(mTextValue, R.id.receiptDetailsDoors)
    }

    private fun setUpMoney(rentalPrice: Double?, currency: String?) {
        (findViewById<TextView>(R.id.vehiclePriceValue)).text = UnitsConverter.doubleToMoney(rentalPrice, currency, true)
    }

    private fun setUpPassenger(passengerQuantity: Int?) {
        val mTextValue = passengerQuantity?.let {
            when (passengerQuantity) {
                in 2..Int.MAX_VALUE -> getPluralField(it, context.getString(R.string.vehicle_passengers))
                else -> getPluralField(it, context.getString(R.string.vehicle_passenger))
            }
        } ?: ""

        setupField(mTextValue, R.id.receiptDetailsSize)
    }

    private fun setUpTransmissionType(transmissionType: String?) {
        val mTextValue = transmissionType?.let {
            when (transmissionType) {
                // Only an exact, case-sensitive match with an enum constant name is swapped for a
                // localized label. Any other non-null value is shown as received.
                Enumerable.transmissionType.Automatic.name -> context.getString(R.string.vehicle_transmission_auto)
                Enumerable.transmissionType.Manual.name -> context.getString(R.string.vehicle_transmission_manual)
                else -> transmissionType
            }
        } ?: ""

        setupField(mTextValue, R.id.receiptDetailsTransmission)
    }

    private fun setupField(text: String?, id: Int) {
        when {
            // Null, empty or whitespace-only text sets the row to GONE, so it takes no space.
            // Otherwise the view is cast to TextView, so every id passed here must point to a
            // TextView.
            text.isNullOrBlank() -> findViewById<View>(id).run { visibility = View.GONE }
            else -> (findViewById<View>(id) as TextView).run {
                this.text = text
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupVehicleModelAndSize(vehicleDetailsVO: VehicleDetailsVO) {
        findViewById<TextView>(R.id.receiptVehicleTitle).run {
            // Inside context.run, getString is called without a qualifier. A null model or
            // category is passed as "", and the or-similar suffix is lowercased first.
            val vo = context.run {
                VehicleHeaderFactory.createVehicleHeaderVO(
                    vehicleDetailsVO.isGuaranteedCarModel,
                    vehicleDetailsVO.carModel() ?: "",
                    vehicleDetailsVO.carCategory() ?: "",
                    getString(R.string.vehicle_orsimilar).lowercase()
                )
            }
            text = vo.title
            // The outer-class qualifier is needed because inside run, findViewById would otherwise
            // search only the title TextView's own subtree.
            this@CTVehicleWidget.findViewById<TextView>(R.id.receiptVehicleSubtitle).text = vo.subtitle
        }
    }

    init {
        // Inflation happens at construction, so the child views exist before any public method
        // calls findViewById.
        inflate(context, R.layout.ct_partner_vehicle_widget, this)
    }

    fun onRemoveClickListener(callback: () -> Unit) {
        findViewById<TextView>(R.id.widgetCarRemoveBottom).setOnClickListener {
            callback.invoke()
        }
    }

    // Each call rewrites every row. Rows whose data is missing are hidden and rows with data are
    // shown again, so the same widget can be refilled with another vehicle. The image, title,
    // subtitle and price are always set and never hidden.
    fun setVehicleDetails(vehicleDetailsVO: VehicleDetailsVO) {
        setUpCarImage(vehicleDetailsVO.carImage(), vehicleDetailsVO.supplierLogo())
        setupVehicleModelAndSize(vehicleDetailsVO)
        setUpPassenger(vehicleDetailsVO.carSeats())
        setUpBaggageQt(vehicleDetailsVO.bagQuantity())
        setUpDoorQt(vehicleDetailsVO.doorQuantity())
        setUpTransmissionType(vehicleDetailsVO.transmissionType())
        setUpMoney(vehicleDetailsVO.rentalPrice(), vehicleDetailsVO.currency())
    }
}
