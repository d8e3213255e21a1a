package garnofen.core.ui.modules.insurance.premium

import garnofen.core.data.scope.Insurance
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository
import garnofen.core.utils.Result

/**
 * Fetches the premium cover quote for the chosen car and keeps the plan in the session; without a
 * plan (no offer or a failed call) the session holds none. Canadian residents must name their
 * province for the cover, so the plan then carries the provinces to pick from.
 */
class PremiumInsuranceUseCase(
    private val repository: InsuranceRepository,
    private val sessionData: SessionData,
) {

    suspend fun fetchPremiumInsurance(): Boolean {
        val insurance = sessionData.insurance()
        val plan = (repository.insuranceQuote() as? Result.Success)?.data?.planForQuoteRS
        insurance.id = plan?.planID
        insurance.amount = plan?.planCost?.amount?.toDoubleOrNull() ?: 0.0
        insurance.planCostCurrencyCode = plan?.planCost?.currencyCode
        insurance.companyShortName = plan?.companyShortName
        insurance.termsAndConditionsUrl = plan?.termsAndConditionsURL
        insurance.selectControl = if (plan?.planID != null && isCanadianResident()) provinces() else null
        return plan?.planID != null
    }

    private fun isCanadianResident() =
        sessionData.settings().getPassengerCountryCode(sessionData.passenger()).equals(CANADA, true)

    private fun provinces() = Insurance.SelectControl(CANADIAN_PROVINCES.map { (key, label) -> Insurance.SelectControl.Item(key, label) })

    private companion object {
        const val CANADA = "CA"
        val CANADIAN_PROVINCES = listOf(
            "AB" to "Alberta", "BC" to "British Columbia", "MB" to "Manitoba", "NB" to "New Brunswick",
            "NL" to "Newfoundland and Labrador", "NS" to "Nova Scotia", "NT" to "Northwest Territories",
            "NU" to "Nunavut", "ON" to "Ontario", "PE" to "Prince Edward Island", "QC" to "Quebec",
            "SK" to "Saskatchewan", "YT" to "Yukon",
        )
    }
}
