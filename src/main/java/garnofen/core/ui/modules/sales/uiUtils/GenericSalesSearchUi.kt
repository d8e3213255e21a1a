/*
 * Builds the generic sale banner shown in search, which has only a title and a description. Both
 * are chosen by mechanic type from search-specific string resources. It follows the same branching
 * as the landing mapper but has no terms URL or visibility flags. It is stateless.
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

object GenericSalesSearchUi {

    fun mapToGenericSalesSearchUiData(
            languages: Languages,
            salesBannerMechanicType: SalesBannerMechanicType,
            mechanicValue: Double,
            currencyCode: String,
            endDate: String): SalesUiData.GenericSalesSearchUiData =
            SalesUiData.GenericSalesSearchUiData(
                    getTitle(languages, salesBannerMechanicType),
                    getDescription(languages, salesBannerMechanicType, mechanicValue, currencyCode, endDate))


    /**
     * For percentage sales, the value goes through toPercentageFormat and is shown with the end
     * date. For monetary sales, the value is converted to money in currencyCode and the end date
     * is dropped.
     */
    private fun getDescription(languages: Languages, salesBannerMechanicType: SalesBannerMechanicType,
                               mechanicValue: Double,
                               currencyCode: String,
                               saleEndDate: String): String =
            when (salesBannerMechanicType) {
                PERCENTAGE -> languages.get(R.string.sale_search_banner_description,
                        mechanicValue.toPercentageFormat(),
                        saleEndDate)
                MONETARY -> languages.get(R.string.sale_search_banner_monetary_description,
                        UnitsConverter.doubleToMoney(mechanicValue, currencyCode))
            }

    /**
     * The when has no else branch, so a new mechanic type must get its own search title here
     * before the code compiles.
     */
    private fun getTitle(languages: Languages, salesBannerMechanicType: SalesBannerMechanicType): String =
            when (salesBannerMechanicType) {
                PERCENTAGE -> languages.get(R.string.sale_search_banner_title)
                MONETARY -> languages.get(R.string.sale_search_banner_title_monetary)
            }
}
