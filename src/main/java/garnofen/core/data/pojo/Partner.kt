package garnofen.core.data.pojo

import garnofen.api.ota.rental.dynamicUSPs.UspSpecs

/**
 * One partner (host implementation) of the remote config, found by implementationID.
 */
data class Partner(
    val implementationID: String,
    val tag: String? = null,
    val enableTracking: Boolean = false,
    val enableQuickFilters: Boolean? = null,
    val enableLoyaltyRead: Boolean = false,
    val enableMosaic: Boolean? = null,
    val enableZeroExcess: Boolean? = null,
    val enableZeroExcessUpSell: Boolean? = null,
    val enablePayPal: Boolean = false,
    val enableMap: Boolean = false,
    val forceCalendarFirstDayOfWeek: String? = null,
    val settingsMenu: SettingsMenu? = null,
    val supplierBenefitCodes: List<SupplierBenefitCodes>? = null,
    val uspSpecs: UspSpecs? = null,
    val mosaic: Mosaic? = null,
    val dynamicSaleBannerConfig: DynamicSaleBannerConfig? = null,
    val ecoAlternativeUpsell: EcoAlternativeUpsell? = null,
    val ecoCarousel: EcoCarousel? = null,
    val abandonment: Abandonment? = null,
    val landingPageIcons: List<String>? = null,
    val landingPageIconsDark: List<String>? = null,
    val landingCountdownTimer: LandingCountdownTimer? = null,
)

/**
 * "Send my search" settings of a partner.
 */
data class Abandonment(
    val enable: Boolean = false,
    val autoOptIn: Boolean = false,
    val baseURL: String? = null,
)
