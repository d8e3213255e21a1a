package garnofen.core.vo.vehicleheader

/**
 * The two header lines of a car: a guaranteed model is the title itself, with its category below;
 * otherwise the category is the title and the model is shown "or similar" below it.
 */
object VehicleHeaderFactory {

    class VehicleHeaderVO(val title: String, val subtitle: String)

    fun createVehicleHeaderVO(
        isGuaranteedCarModel: Boolean,
        carModel: String,
        carCategory: String,
        orSimilar: String
    ): VehicleHeaderVO =
        if (isGuaranteedCarModel) VehicleHeaderVO(carModel.trim(), carCategory.trim())
        else VehicleHeaderVO(carCategory.trim(), "${carModel.trim()} $orSimilar".trim())
}
