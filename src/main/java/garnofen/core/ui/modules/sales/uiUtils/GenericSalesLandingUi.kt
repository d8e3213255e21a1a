/*
 * Builds the generic sale landing banner model from separate sale fields instead of a response
 * object. The single public mapper chooses the title and description by mechanic type and
 * assembles the terms URL. The three boolean flags are passed through unchanged. Nothing is cached
 * or shared between calls.
 */
package garnofen.core.ui.modules.sales.uiUtils

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.SalesBannerMechanicType
import garnofen.core.utils.SalesBannerMechanicType.MONETARY
import garnofen.core.utils.SalesBannerMechanicType.PERCENTAGE
import garnofen.core.utils.extensions.toPercentageFormat

object GenericSalesLandingUi {

    /**
     * Arguments map positionally onto GenericSalesLandingData, so their order must match its
     * constructor.
     */
    fun mapToGenericSalesLandingData(
            clientId: String,
            localeLanguage: String,
            saleTermsAndConditionsURL: String?,
            languages: Languages,
            salesBannerMechanicType: SalesBannerMechanicType,
            mechanicValue: Double,
            currencyCode: String,
            endDate: String,
            shouldShowTermsAndConditions: Boolean,
            shouldShowSalesBanner: Boolean,
            isSalesEnabled: Boolean): SalesUiData.GenericSalesLandingData =
            SalesUiData.GenericSalesLandingData(
                    getTitle(languages, salesBannerMechanicType),
                    getDescription(languages, salesBannerMechanicType, mechanicValue, currencyCode, endDate),
                    buildTermsAndConditionsUrl(clientId, localeLanguage, saleTermsAndConditionsURL),
                    shouldShowTermsAndConditions,
                    shouldShowSalesBanner,
                    isSalesEnabled)

    /**
     * Only the literal ${x} token is replaced with the locale language, and then "?clientID=" plus
     * the client id is appended. For example, "terms/${x}" with "de" and "7" gives
     * "terms/de?clientID=7". A null URL yields an empty string.
     */
    private fun buildTermsAndConditionsUrl(clientId: String, localeLanguage: String, termsAndConditionsUrl: String?) =
            termsAndConditionsUrl?.replace("\${x}", localeLanguage)?.let { it + "?clientID=" + clientId } ?: ""

    /**
     * For percentage sales, the value is formatted with toPercentageFormat and shown with the end
     * date. For monetary sales, the value is formatted as money in currencyCode by UnitsConverter,
     * and the end date is not passed to the string.
     */
    private fun getDescription(languages: Languages, salesBannerMechanicType: SalesBannerMechanicType,
                               mechanicValue: Double,
                               currencyCode: String,
                               saleEndDate: String): String =
            when (salesBannerMechanicType) {
                PERCENTAGE -> languages.get(R.string.sale_landing_banner_description,
                        mechanicValue.toPercentageFormat(),
                        saleEndDate)
                MONETARY -> languages.get(R.string.sale_landing_banner_monetary_description,
                        UnitsConverter.doubleToMoney(mechanicValue, currencyCode))
            }

    /**
     * A monetary sale uses a separate title resource, and a percentage sale uses the plain one.
     */
    private fun getTitle(languages: Languages, salesBannerMechanicType: SalesBannerMechanicType): String =
            when (salesBannerMechanicType) {
                PERCENTAGE -> languages.get(R.string.sale_landing_banner_title)
                MONETARY -> languages.get(R.string.sale_landing_banner_title_monetary)
            }

}
