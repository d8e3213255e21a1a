/*
 * Builds a minimal premium option from the session's plan: provider name, formatted price, amount
 * and currency, and the terms link when the plan has one.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.InsuranceLinkData
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData

/** The Allianz premium cover of the session's plan (another version's provider; no component builds it). */
class PremiumCoverAllianz(private val sessionData: SessionData) : InsuranceProvider {

    /**
     * The id is always PREMIUM, without consulting PremiumTypeResolver. Resource texts, deposit
     * and bundle lines are not set, so they keep their defaults.
     */
    override fun build() = sessionData.insurance().let { insurance ->
        InsuranceModelData(
            id = InsuranceModelData.PREMIUM,
            title = insurance.companyShortName,
            price = UnitsConverter.doubleToMoney(insurance.amount, insurance.planCostCurrencyCode),
            amount = insurance.amount,
            currencyCode = insurance.planCostCurrencyCode,
            primaryLink = insurance.termsAndConditionsUrl?.let { InsuranceLinkData(it) },
        )
    }
}
