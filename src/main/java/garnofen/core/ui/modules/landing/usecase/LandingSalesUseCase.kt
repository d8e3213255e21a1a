package garnofen.core.ui.modules.landing.usecase

import garnofen.core.data.pojo.DynamicSaleBannerConfig
import garnofen.core.data.pojo.LandingCountdownTimer
import garnofen.core.ui.modules.countdown.CountDownTimerHelper
import garnofen.core.ui.modules.landing.model.LandingCountdownUiData
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.ui.modules.sales.data.GetSalesUseCase
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.ui.modules.sales.uiUtils.DynamicSalesUi
import garnofen.core.ui.modules.sales.uiUtils.GenericSalesLandingUi
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.core.utils.toSalesMechanicTypeEnum

/**
 * The landing screen's sale banner, and its countdown, from the sale running now.
 */
class LandingSalesUseCase @JvmOverloads constructor(
    private val sales: Sales,
    private val salesUseCase: GetSalesUseCase,
    private val languages: Languages,
    private val clientId: String,
    private val localeLanguage: String,
    private val timeMillisProvider: CTCurrentTimeMillisProvider = CTCurrentTimeMillisProvider()
) {

    /**
     * Null while no sale runs. The partner's dynamic banner wins over the generic one; the generic
     * one shows its terms link only when the config gives a terms URL.
     */
    suspend fun build(saleTermsAndConditionsURL: String?, dynamicSalesBanner: DynamicSaleBannerConfig?): SalesUiData? {
        val sale = salesUseCase.getSales() ?: return null
        if (dynamicSalesBanner != null) {
            return DynamicSalesUi.mapToDynamicSalesUiData(clientId, localeLanguage, languages, dynamicSalesBanner, sale)
        }
        val endDate = sale.endDate
            ?.let { DateTimeUtils.otaTimezoneToLocalDateTime(it, sale.timezone ?: "UTC") }
            ?.let { DateTimeUtils.formatDate(it.toLocalDate()) }
            .orEmpty()
        return GenericSalesLandingUi.mapToGenericSalesLandingData(
            clientId,
            localeLanguage,
            saleTermsAndConditionsURL,
            languages,
            sale.mechanicType.toSalesMechanicTypeEnum(),
            sale.mechanicValue ?: 0.0,
            sales.currency,
            endDate,
            shouldShowTermsAndConditions = !saleTermsAndConditionsURL.isNullOrBlank(),
            shouldShowSalesBanner = true,
            isSalesEnabled = true
        )
    }

    /**
     * The countdown to the end of the sale read by [build], when the partner's timer is enabled,
     * the banner shows and the sale runs now; else null.
     */
    fun buildCountdown(countdownTimer: LandingCountdownTimer?, shouldShow: Boolean): LandingCountdownUiData? =
        countdownTimer
            ?.takeIf { CountDownTimerHelper.isCountDownEnabled(it, sales.salesResponse, shouldShow, timeMillisProvider) }
            ?.let { CountDownTimerHelper.toCountdownUiData(it, sales.salesResponse) }
}
