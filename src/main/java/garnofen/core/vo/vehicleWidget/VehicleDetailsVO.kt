package garnofen.core.vo.vehicleWidget

/**
 * The car a host app shows in the partner widget (CTVehicleWidget.setVehicleDetails): model and
 * category, images, counts, gearbox and the rental price.
 */
class VehicleDetailsVO(
    val isGuaranteedCarModel: Boolean,
    private val carModel: String?,
    private val carCategory: String?,
    private val carImage: String?,
    private val supplierLogo: String?,
    private val carSeats: Int?,
    private val bagQuantity: Int?,
    private val doorQuantity: Int?,
    private val transmissionType: String?,
    private val rentalPrice: Double?,
    private val currency: String?
) {
    fun carModel() = carModel
    fun carCategory() = carCategory
    fun carImage() = carImage
    fun supplierLogo() = supplierLogo
    fun carSeats() = carSeats
    fun bagQuantity() = bagQuantity
    fun doorQuantity() = doorQuantity
    fun transmissionType() = transmissionType
    fun rentalPrice() = rentalPrice
    fun currency() = currency
}
