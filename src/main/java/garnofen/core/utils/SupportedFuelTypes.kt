package garnofen.core.utils

/**
 * The fuel types (Vehicle.fuelType values of the availability answer) counted as eco-friendly:
 * they make the eco filter group and the eco alternative upsell candidates.
 */
enum class SupportedFuelTypes(val value: String) {
    ELECTRIC("Electric"),
    ELECTRIC_PLUS("Electric_Plus"),
    PLUG_IN_HYBRID("PlugInHybrid"),
    HYBRID("Hybrid");

    companion object {
        @JvmStatic
        fun isEcoFriendly(fuelType: String?): Boolean = values().any { it.value == fuelType }
    }
}
