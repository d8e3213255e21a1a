package garnofen.api.ota.common.loyalty

import garnofen.api.ota.common.loyalty.models.LoyaltyAccountRS.LoyaltyAccount
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.LoyaltyOffer
import garnofen.core.data.Settings
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages

/**
 * The session's loyalty programme: the host customer's account (read with the host's token and
 * set by GetLoyaltyUseCase), the check of a typed membership number against the host's regex, and
 * the texts the driver form shows for the programme.
 */
class Loyalty(
    private val settings: Settings,
    private val ctSettings: CTSettings,
    private val languages: Languages,
    private val localeLanguage: String,
    private val loyaltyRegex: String?
) {

    /** The account behind the host's loyalty token; null until it is read (or without a token). */
    var customerAccountData: LoyaltyAccount? = null

    private val program get() = customerAccountData?.program

    /**
     * Loyalty shows only when the partner reads loyalty profiles and an account was read; the
     * offer's own flag decides, else defaultValue.
     */
    fun isEnabled(otaLoyalty: LoyaltyOffer?, defaultValue: Boolean): Boolean =
        ctSettings.findPartner()?.enableLoyaltyRead == true &&
                customerAccountData != null &&
                (otaLoyalty?.enabled ?: defaultValue)

    /**
     * Without a regex from the host any number is taken.
     */
    fun isMembershipIdValid(value: String): Boolean =
        loyaltyRegex?.takeIf { it.isNotBlank() }?.toRegex()?.matches(value) ?: true

    fun validationErrorMessage(): String = program?.validationMessage.orEmpty()

    /** What the offer is worth in the programme: its redeem value, else its points. */
    fun redeemValueFromOTA(otaLoyalty: LoyaltyOffer?): String =
        otaLoyalty?.redeemValue ?: otaLoyalty?.points.orEmpty()

    fun helpTextWithPoints(otaLoyalty: LoyaltyOffer?): String =
        program?.helpText.orEmpty().replace("{x}", otaLoyalty?.points ?: "0")

    fun icon(isDarkMode: Boolean): String =
        (if (isDarkMode) program?.iconDarkUrl ?: program?.iconUrl else program?.iconUrl).orEmpty()

    fun fieldLabel(): String = program?.fieldLabel ?: customerAccountData?.programName.orEmpty()

    /**
     * (link text, link address) of the programme's terms; null when either is missing.
     */
    fun termsAndConditions(): Pair<String, String>? {
        val text = program?.termsAndConditionsText ?: return null
        val url = program?.termsAndConditionsUrl ?: return null
        return text to url
    }
}
