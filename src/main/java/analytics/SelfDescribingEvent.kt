package analytics

/**
 * Sent as a self-describing event of [schema]; every field goes to the data as given.
 */
data class SelfDescribingEvent(
        val schema: String,
        val sku: String,
        val name: String,
        val category: String,
        val unitPrice: String,
        val quantity: String,
        val currency: String
)
