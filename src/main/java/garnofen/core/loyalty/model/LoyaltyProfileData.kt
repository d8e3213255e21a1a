package garnofen.core.loyalty.model

/**
 * The host customer's loyalty account as the account banner shows it.
 */
data class LoyaltyProfileData(
    val firstName: String,
    val displayBalance: String,
    val loyaltyUnit: String
)
