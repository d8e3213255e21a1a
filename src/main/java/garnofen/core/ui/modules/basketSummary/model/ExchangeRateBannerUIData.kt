/*
 * Immutable data class carrying three string values, compared by value equality.
 */
package garnofen.core.ui.modules.basketSummary.model

data class ExchangeRateBannerUIData(
    val quoteValueInCustomersCurrency: String,
    val supplierCurrency: String,
    val valueInSuppliersCurrency: String
)
