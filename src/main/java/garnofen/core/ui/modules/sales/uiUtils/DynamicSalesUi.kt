/*
 * Builds the dynamic sale banner model by combining a sales response with the banner styling
 * config. mapToDynamicSalesUiData is the only entry point, and each private helper fills one
 * argument. Localized strings come from Languages, and each light and dark colour or image pair is
 * wrapped in a ThemeResourceHelper. The terms URL gets its placeholders filled in. The response's
 * mechanic type is converted with toSalesMechanicTypeEnum, and that enum picks the title, the
 * description tagline and the percentage flag. No state is kept between calls.
 */
package garnofen.core.ui.modules.sales.uiUtils

import garnofen.core.R
import garnofen.core.data.pojo.DynamicSaleBannerConfig
import garnofen.core.ui.modules.landing.model.SalesDescription
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.ui.modules.sales.data.SalesResponse
import garnofen.core.utils.Languages
import garnofen.core.utils.SalesBannerMechanicType
import garnofen.core.utils.SalesBannerMechanicType.MONETARY
import garnofen.core.utils.SalesBannerMechanicType.PERCENTAGE
import garnofen.core.utils.ThemeResourceHelper
import garnofen.core.utils.toSalesMechanicTypeEnum

internal object DynamicSalesUi {

    /**
     * Arguments are positional, so their order must match the DynamicSalesUiData constructor. A
     * null mechanicValue becomes 0.0. A null showCaption, showTitle or showDescription counts as
     * true, so a part is hidden only by an explicit false. The percentage flag is true only when
     * the converted type is PERCENTAGE.
     */
    fun mapToDynamicSalesUiData(clientId: String, localeLanguage: String,
                                        languages: Languages,
                                        dynamicSalesBannerConfig: DynamicSaleBannerConfig,
                                        salesResponse: SalesResponse): SalesUiData.DynamicSalesUiData =
            SalesUiData.DynamicSalesUiData(
                    getCaption(languages, salesResponse.isClosedUserGroup),
                    getTitle(languages, salesResponse.mechanicType.toSalesMechanicTypeEnum()),
                    getSalesDescription(salesResponse.mechanicValue ?: 0.0, salesResponse.mechanicType.toSalesMechanicTypeEnum()),
                    getCaptionColor(dynamicSalesBannerConfig),
                    getTextColor(dynamicSalesBannerConfig),
                    getBackgroundColor(dynamicSalesBannerConfig),
                    getLinkColor(dynamicSalesBannerConfig),
                    getImage(dynamicSalesBannerConfig),
                    getTermsAndConditionsUrl(clientId, localeLanguage, dynamicSalesBannerConfig),
                    salesResponse.mechanicType.toSalesMechanicTypeEnum() == PERCENTAGE,
                    (dynamicSalesBannerConfig.showCaption ?: true),
                    (dynamicSalesBannerConfig.showTitle ?: true),
                    (dynamicSalesBannerConfig.showDescription ?: true),
                    salesResponse.saleOn,
            )


    /**
     * Like the other ThemeResourceHelper helpers, this passes the light value first and the dark
     * value second.
     */
    private fun getBackgroundColor(dynamicSaleBannerConfig: DynamicSaleBannerConfig) =
            ThemeResourceHelper(dynamicSaleBannerConfig.backgroundColor, dynamicSaleBannerConfig.backgroundDarkColor)

    /**
     * Closed user group sales get their own caption, and every other sale gets the general one.
     */
    private fun getCaption(languages: Languages, isClosedUserGroup: Boolean): String =
            if (isClosedUserGroup) {
                languages.get(R.string.sale_landing_banner_caption_closed_group)
            } else {
                languages.get(R.string.sale_landing_banner_caption)
            }

    private fun getCaptionColor(dynamicSaleBannerConfig: DynamicSaleBannerConfig) =
            ThemeResourceHelper(dynamicSaleBannerConfig.captionColor, dynamicSaleBannerConfig.captionDarkColor)

    private fun getImage(dynamicSaleBannerConfig: DynamicSaleBannerConfig) =
            ThemeResourceHelper(dynamicSaleBannerConfig.imageUrl, dynamicSaleBannerConfig.imageDarkUrl)

    private fun getLinkColor(dynamicSaleBannerConfig: DynamicSaleBannerConfig) =
            ThemeResourceHelper(dynamicSaleBannerConfig.linkColor, dynamicSaleBannerConfig.linkDarkColor)

    /**
     * The when has no else branch, so adding a SalesBannerMechanicType value breaks compilation
     * here until a tagline is chosen. The result holds the raw value, the tagline resource id (not
     * resolved text) and the type.
     */
    private fun getSalesDescription(mechanicValue: Double, salesBannerMechanicType: SalesBannerMechanicType) =
            SalesDescription(mechanicValue,
                    when (salesBannerMechanicType) {
                        PERCENTAGE -> R.string.sale_landing_banner_percentage_tagline
                        MONETARY -> R.string.sale_landing_banner_monetary_tagline
                    },
                    salesBannerMechanicType)

    /**
     * The backslash stops Kotlin from treating these as string templates, so the literal ${lang}
     * and ${clientId} tokens are replaced. For example, "terms/${lang}/${clientId}" with "en" and
     * "42" becomes "terms/en/42". A null config URL yields an empty string.
     */
    private fun getTermsAndConditionsUrl(clientId: String, localeLanguage: String, dynamicSaleBannerConfig: DynamicSaleBannerConfig) =
            dynamicSaleBannerConfig.termsAndConditionsUrl
                    ?.replace("\${lang}", localeLanguage)
                    ?.replace("\${clientId}", clientId)
                    ?: ""

    private fun getTextColor(dynamicSaleBannerConfig: DynamicSaleBannerConfig) =
            ThemeResourceHelper(dynamicSaleBannerConfig.textColor, dynamicSaleBannerConfig.textDarkColor)

    /**
     * This is an exhaustive when over the enum, so each mechanic type needs its own title string.
     */
    private fun getTitle(languages: Languages, salesBannerMechanicType: SalesBannerMechanicType): String =
            when (salesBannerMechanicType) {
                PERCENTAGE -> languages.get(R.string.sale_landing_banner_percentage_title)
                MONETARY -> languages.get(R.string.sale_landing_banner_monetary_title)
            }

}
