package garnofen.core.ui.modules.sales.data

/**
 * The sale running for a client and currency, as the common service answers it. Dates are
 * "yyyy-MM-dd'T'HH:mm:ss" in [timezone].
 */
data class SalesResponse(
    val mechanicType: String? = null,
    val mechanicValue: Double? = null,
    val isClosedUserGroup: Boolean = false,
    val saleOn: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val timezone: String? = null
)
