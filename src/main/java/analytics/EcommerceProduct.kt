package analytics

/**
 * One product line of an [EcommerceEvent], sent as a transaction item.
 */
data class EcommerceProduct(
        val orderId: String,
        val sku: String,
        val name: String,
        val category: String,
        val price: Double,
        val quantity: Int,
        val currency: String
)
