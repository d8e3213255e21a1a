/*
 * Describes one supplier pickup location with its address, rating, pricing, availability and
 * pickup type, and may nest related suppliers as further SupplierData entries.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcelable
import garnofen.core.utils.SupportedPickupType
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * relatedSupplierData defaults to an empty list and pickupLocationIATA to null, so callers may
 * leave both out.
 */
@Parcelize
data class SupplierData(
    val id: Int,
    val locationReference: String,
    val supplierName: String,
    val locationName: String,
    val coordinates: LatLng,
    val logoUrl: String,
    val completeAddress: String,
    val userRating: UserRating,
    val distanceToPickUpLocation: Distance?,
    val phoneNumber: String,
    val numberCarsAvailable: Int,
    val lowestPrice: Double,
    val rentalDuration: Int,
    val pickUpType: SupportedPickupType,
    val relatedSupplierData: List<SupplierData> = emptyList(),
    val pickupLocationIATA: String? = null
) : Parcelable
