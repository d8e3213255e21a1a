package garnofen.core.utils

/**
 * How a sale's value reads: a percentage off, or an amount off in the sale's currency.
 */
enum class SalesBannerMechanicType {
    PERCENTAGE,
    MONETARY
}

/**
 * The sale response's mechanicType ("PERCENTAGE", "MONETARY", any case); any other value, or none,
 * reads as a percentage.
 */
fun String?.toSalesMechanicTypeEnum(): SalesBannerMechanicType =
    SalesBannerMechanicType.values().firstOrNull { it.name.equals(this, ignoreCase = true) }
        ?: SalesBannerMechanicType.PERCENTAGE
