package garnofen.core.ui.views.basket.model

/**
 * The amounts the basket widget shows: the total, and for a breakdown what is paid now, at the
 * desk and (pay later) on the deduction date.
 */
data class BreakdownAmountData(
    val totalPrice: Double,
    val payNowPrice: Double? = null,
    val payDeskPrice: Double? = null,
    val priceCurrency: String?,
    val displayCurrency: String,
    val isPostPaid: Boolean = false,
    val payLaterLabel: String? = null,
    val payLaterValue: Double? = null
)
