package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.model.DynamicInsuranceExplainedItem
import garnofen.core.ui.modules.insurance.explained.views.links.model.InsuranceExplainedLink

/**
 * Builds the explained page of the session's premium plan: the provider, what it costs and what
 * it covers, a warning that the provider, not the supplier, settles claims, and the terms link.
 */
class InsuranceExplainedUiBuilder(private val sessionData: SessionData) {

    fun build(): List<DynamicInsuranceExplainedItem> {
        val insurance = sessionData.insurance()
        return listOf(
            DynamicInsuranceExplainedItem.Title(R.string.insurance_dynamic_explained_title, insurance.companyShortName.orEmpty()),
            DynamicInsuranceExplainedItem.Paragraph(
                R.string.insurance_premium_explained_benefits,
                UnitsConverter.doubleToMoney(insurance.amount, insurance.planCostCurrencyCode),
            ),
            DynamicInsuranceExplainedItem.Paragraph(R.string.insurance_premium_description),
            DynamicInsuranceExplainedItem.Warning(R.string.insurance_dynamic_explained_warning, insurance.companyShortName.orEmpty()),
        )
    }

    fun buildLinks(): List<InsuranceExplainedLink> =
        listOfNotNull(sessionData.insurance().termsAndConditionsUrl?.let { InsuranceExplainedLink(R.string.insurance_terms_link, it) })
}
