/*
 * Builds a minimal premium option from the Insurance it is constructed with, instead of reading
 * the insurance from the session.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Insurance
import garnofen.core.ui.modules.insurance.options.model.InsuranceLinkData
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData

/** The Hepstar premium cover of the session's plan (another version's provider; no component builds it). */
class PremiumCoverHepstar(private val insurance: Insurance) : InsuranceProvider {

    /**
     * The id is always PREMIUM_HEPSTAR. Texts, deposit and bundle lines keep their defaults, and
     * the terms link is set only when a URL is present.
     */
    override fun build() = InsuranceModelData(
        id = InsuranceModelData.PREMIUM_HEPSTAR,
        title = insurance.companyShortName,
        price = UnitsConverter.doubleToMoney(insurance.amount, insurance.planCostCurrencyCode),
        amount = insurance.amount,
        currencyCode = insurance.planCostCurrencyCode,
        primaryLink = insurance.termsAndConditionsUrl?.let { InsuranceLinkData(it) },
    )
}
