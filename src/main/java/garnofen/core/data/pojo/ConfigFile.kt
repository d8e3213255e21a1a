/*
 * Holds the app's remote configuration, made of global feature flags and lists plus per-partner
 * settings. Nearly every query takes an implementation ID, finds the matching partner through one
 * private lookup, and reads a field from it. The Boolean queries answer false for an unknown ID,
 * while the others return null. Callers can use hasInvalidImplementationID to tell a missing
 * partner apart from an unset setting.
 */
package garnofen.core.data.pojo

import garnofen.api.ota.rental.dynamicUSPs.UspSpecs

/**
 * Only enableCTCashSubtraction, enableMap and the two URLs have defaults, so every other property
 * must be supplied.
 */
data class ConfigFile(
    val enableCTCashSubtraction: Boolean = false,
    val enablePSD2WebForm: Boolean,
    val enablePrePaidExtras: Boolean,
    val enableZeroExcess: Boolean,
    val enableZeroExcessUpSell: Boolean,
    val enableQuickFilters: Boolean,
    val saleTermsAndConditionsURL: String? = null,
    val enableCovidInsuranceMessage: Boolean,
    val covidInsuranceMessageURL: String? = null,
    val partners: List<Partner>,
    val suppliers: List<Supplier>,
    val categories: Categories,
    val encrypted: Encrypted,
    val landingPageIcons: List<String>?,
    val landingPageIconsDark: List<String>?,
    val omnibusCountries: List<String>?,
    val currenciesNoDecimal: Set<String>?,
    val ecoCarousel: EcoCarousel?,
    val mosaic: Mosaic?,
    val enableMap: Boolean = false
) {

    fun hasInvalidImplementationID(implementationID: String): Boolean = partnerByImplementationID(implementationID) == null

    fun getTag(implementationID: String): String? = partnerByImplementationID(implementationID)?.tag

    fun getMenuSettings(implementationID: String): SettingsMenu? = partnerByImplementationID(implementationID)?.settingsMenu

    fun getSupplierBenefitsAutoApplyCode(implementationID: String): List<SupplierBenefitCodes>? = partnerByImplementationID(implementationID)?.supplierBenefitCodes

    /**
     * A linear search that returns the first match, so later duplicate IDs are ignored; an empty
     * list yields null.
     */
    private fun partnerByImplementationID(implementationID: String): Partner? = partners.find { it.implementationID == implementationID }

    fun isPartnerEnableAnalyticsTracking(implementationID: String): Boolean = partnerByImplementationID(implementationID)?.enableTracking ?: false

    /**
     * Unlike the Boolean checks around it, this returns null rather than false when no partner
     * matches.
     */
    fun isPartnerQuickFiltersEnabled(implementationID: String): Boolean? = partnerByImplementationID(implementationID)?.enableQuickFilters

    fun isMapFeatureEnabled(implementationID: String): Boolean = partnerByImplementationID(implementationID)?.enableMap ?: false

        fun isLoyaltyReadProfileEnabled(implementationID: String): Boolean = partnerByImplementationID(implementationID)?.enableLoyaltyRead ?: false

    fun getUSPSpecs(implementationID: String): UspSpecs? = partnerByImplementationID(implementationID)?.uspSpecs

    /**
     * The return type is the nullable type of Partner.enableMosaic, and it is null for an unknown
     * ID.
     */
    fun isPartnerMosaicEnabled(implementationID: String) = partnerByImplementationID(implementationID)?.enableMosaic

    fun partnerMosaic(implementationID: String): Mosaic? = partnerByImplementationID(implementationID)?.mosaic

    fun getDynamicSalesBanner(implementationID: String) = partnerByImplementationID(implementationID)?.dynamicSaleBannerConfig

    fun getEcoAlternativeUpsell(implementationID: String): EcoAlternativeUpsell? = partnerByImplementationID(implementationID)?.ecoAlternativeUpsell

    /**
     * A null omnibusCountries counts as disabled, because contains gives null and the == true
     * check turns that into false.
     */
    fun hasOmnibusEnabled(countryCode: String) = omnibusCountries?.contains(countryCode) == true

    // The partner's carousel, falling back to the global carousel's locations when the partner has none
    fun ecoBannerCarrousel(implementationID: String): EcoCarousel? = partnerByImplementationID(implementationID)?.ecoCarousel?.copy(locations = partnerByImplementationID(implementationID)?.ecoCarousel?.locations ?: ecoCarousel?.locations)
}
