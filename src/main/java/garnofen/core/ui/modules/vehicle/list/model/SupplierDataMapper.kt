/*
 * Builds a SupplierData for the vehicle list from one supplier Info, or returns null when the
 * supplier cannot be placed on a map. Only the first LocationDetails entry is read, and its
 * address remark must give two parseable numbers for latitude and longitude. Car count, price,
 * duration and IATA code are passed through from the caller. Distance, rating, logo and phone come
 * from the supplier's nested extension fields, and missing strings become empty.
 */
package garnofen.core.ui.modules.vehicle.list.model

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.LocationDetails
import garnofen.core.data.scope.Location
import garnofen.core.utils.DistanceMeasurement
import garnofen.core.utils.safeDoubleOrNull
import garnofen.core.utils.toSupportedPickupType
import garnofen.core.utils.extensions.formatToOneDecimal
import garnofen.core.utils.extensions.removeCommaFromDecimalNumber
import garnofen.core.utils.location.LocationUtils
import com.google.android.gms.maps.model.LatLng
import kotlin.random.Random

internal object SupplierDataMapper {

    fun toSupplierData(
        supplierInfo: Info?,
        supplierName: String?,
        isoCountryCode: String,
        numberOfAvailCars: Int,
        minimumPrice: Double,
        rentalDurationDays: Int,
        airportIATA: String? = null
    ): SupplierData? {
        val supplierObj = supplierInfo ?: return null
        val supplierLocationList: List<LocationDetails>? =
            supplierObj.locationDetails
        val locationDetail =
            supplierLocationList?.firstOrNull()

        // The address remark carries the coordinates as "latitude,longitude"
        val latLngString = locationDetail?.address?.remark?.split(",")
        // A null location list, location or remark, or a remark without a comma, gives fewer than
        // two parts and so null; for "48.1,11.5" the parts are "48.1" and "11.5", and any third
        // part is ignored.
        if ((latLngString?.size ?: 0) <= 1) {
            return null
        }
        // If either part does not parse as a number, the null check below ends the mapping.
        val latitude = latLngString?.get(0)?.safeDoubleOrNull()
        val longitude = latLngString?.get(1)?.safeDoubleOrNull()
        if (latitude == null || longitude == null) {
            return null
        }

        // Coordinates are stored back as strings built from the parsed doubles, so a remark value
        // of "48.10" becomes "48.1".
        val supplierLocation = Location(
            supplierLocationId = (locationDetail?.extendedLocationCode)?.toIntOrNull(),
            latitude = latitude.toString(),
            longitude = longitude.toString()
        )

        if (LocationUtils.coordinatesNotNullOrBlank(supplierLocation)) {
            // When the extended location code is absent or not an integer, a random id is used, so
            // that supplier's id differs on each call.
            val expandedLocCode = (locationDetail?.extendedLocationCode)?.toIntOrNull() ?: Random.nextInt()
            return SupplierData(
                id = expandedLocCode,
                locationReference = locationDetail?.code.orEmpty(),
                supplierName = supplierName.orEmpty(),
                locationName = locationDetail?.name.orEmpty(),
                coordinates = LatLng(latitude!!,longitude!!),
                logoUrl = supplierObj.tpaExtensions?.vendorPictureURL?.uiToken.orEmpty(),
                completeAddress = locationDetail!!.address.addressLine.orEmpty(),
                distanceToPickUpLocation = locationDetail.additionalInfo?.tpaExtensions?.distance?.measure?.safeDoubleOrNull()
                    ?.let { contDistance ->
                        Distance(
                            measure = DistanceMeasurement.getDistanceMeasurementForCountry(contDistance,
                                isoCountryCode).orEmpty(),
                            unit = DistanceMeasurement.getDistanceUnitType(isoCountryCode).unit
                        )
                    },
                userRating = UserRating(supplierObj.tpaExtensions?.customerReviews?.overall?.safeDoubleOrNull()
                    ?.formatToOneDecimal()?.removeCommaFromDecimalNumber().orEmpty(),
                    supplierObj.tpaExtensions?.customerReviews?.overAllReview?.toInt() ?: 0),
                phoneNumber = locationDetail.telephone?.phoneNumber.orEmpty(),
                numberCarsAvailable = numberOfAvailCars,
                lowestPrice = minimumPrice,
                rentalDuration = rentalDurationDays,
                pickUpType = toSupportedPickupType(locationDetail.additionalInfo?.counterLocation?.location),
                pickupLocationIATA = airportIATA?.ifBlank { null }
            )

        } else {
            return null
        }
    }
}
