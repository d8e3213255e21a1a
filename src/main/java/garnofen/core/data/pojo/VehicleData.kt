/*
 * Immutable holder of one vehicle offer's display details: vehicle specs, pictures, supplier name
 * and rating, and a special-offer flag.
 */
package garnofen.core.data.pojo

data class VehicleData(
    val name: String,
    val orSimilarString: String,
    val vehicleId: String,
    val picture: String,
    val passengers: Int,
    val doors: Int,
    val bags: Int,
    val transmission: String,
    val supplierPicture: String,
    val supplierName: String,
    val supplierRating: Double,
    val specialOffer: Boolean,
)
