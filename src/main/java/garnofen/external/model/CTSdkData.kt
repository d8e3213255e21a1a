package garnofen.external.model

import android.os.Parcelable

import androidx.appcompat.app.AppCompatDelegate

import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSettingsMenuIcon
import garnofen.external.type.CTUSPDisplayType

import kotlinx.parcelize.Parcelize

/**
 * What the host gives the SDK at launch. clientId is the host's client id; the dates are
 * "yyyy-MM-dd'T'HH:mm" strings; a location is given by its id or its IATA code (the code wins);
 * themeResId 0 means the SDK's own theme; darkModeConfig is an AppCompatDelegate night mode.
 */
@Parcelize
data class CTSdkData(
    val clientId: String,
    val themeResId: Int = 0,
    @AppCompatDelegate.NightMode val darkModeConfig: Int = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
    val currency: String? = null,
    val country: String? = null,
    val passenger: CTSdkPassenger? = null,
    val pickupDateTime: String? = null,
    val dropOffDateTime: String? = null,
    val pickupLocationId: Int? = null,
    val pickupLocationIATA: String? = null,
    val dropOffLocationId: Int? = null,
    val dropOffLocationIATA: String? = null,
    val flightNumberRequired: Boolean? = null,
    val visitorId: String? = null,
    val orderId: String? = null,
    val accountId: String? = null,
    val logging: Boolean = false,
    val isCustomCashTreatment: Boolean = false,
    val uspDisplayType: CTUSPDisplayType = CTUSPDisplayType.DEFAULT,
    val promotionCodeType: CTPromotionCodeType = CTPromotionCodeType.WithoutCodeType,
    val isSupplierBenefitAutoApply: Boolean = false,
    val loyaltyAccountToken: String? = null,
    val utmParameters: CTUtmParameters? = null,
    val loyaltyRegex: String? = null,
    val googlePayMerchantId: String? = null,
    val settingsIconType: CTSettingsMenuIcon = CTSettingsMenuIcon.COG,
    val flightDetails: CTFlightDetails? = null
) : Parcelable
