package garnofen.api.ota.common.loyalty.models

import com.google.gson.annotations.SerializedName

/**
 * The customer's loyalty account: programme, membership number and points balance (in its unit), and how the
 * programme shows on the driver form (label, icons, help text with "{x}" for the points, terms).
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
        @SerializedName("@Unit")
        val loyaltyUnit: String? = null,
        @SerializedName("@FirstName")
        val firstName: String? = null,
        @SerializedName("Program")
        val program: Program? = null
    )

    data class Program(
        @SerializedName("@FieldLabel")
        val fieldLabel: String? = null,
        @SerializedName("@IconURL")
        val iconUrl: String? = null,
        @SerializedName("@IconDarkURL")
        val iconDarkUrl: String? = null,
        @SerializedName("@HelpText")
        val helpText: String? = null,
        @SerializedName("@ValidationMessage")
        val validationMessage: String? = null,
        @SerializedName("@TermsAndConditionsText")
        val termsAndConditionsText: String? = null,
        @SerializedName("@TermsAndConditionsURL")
        val termsAndConditionsUrl: String? = null
    )
}
