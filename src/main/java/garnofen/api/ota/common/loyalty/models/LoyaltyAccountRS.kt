package garnofen.api.ota.common.loyalty.models

import com.google.gson.annotations.SerializedName

/**
 * The customer's loyalty account: programme, membership number and points balance.
 */
data class LoyaltyAccountRS(
    @SerializedName("LoyaltyAccount")
    val loyaltyAccount: LoyaltyAccount? = null
) {
    data class LoyaltyAccount(
        @SerializedName("@ProgramID")
        val programId: String? = null,
        @SerializedName("@ProgramName")
        val programName: String? = null,
        @SerializedName("@MembershipID")
        val membershipId: String? = null,
        @SerializedName("@Points")
        val points: String? = null,
        @SerializedName("@FirstName")
        val firstName: String? = null
    )
}
