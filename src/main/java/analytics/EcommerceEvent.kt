/*
 * Holds one ecommerce transaction: booking reference, client, total, location, currency and
 * purchased products.
 */
package analytics

data class EcommerceEvent(
        val bookingReference: String,
        val clientId: String,
        val total: Double,
        val city: String,
        val state: String,
        val country: String,
        val currency: String,
        val items: List<EcommerceProduct>
)
