/*
 * Describes which insurance explained screen to show and the data it needs, one subclass per
 * screen kind. The dynamic variant carries nothing; the others carry currencies and amounts, and
 * the premium one also carries link keys and flags.
 */
package garnofen.core.ui.modules.insurance.explained

/** What a "more information" screen of an insurance option shows. */
sealed class InsuranceExplainedUIData {
    object DynamicInsuranceUIData : InsuranceExplainedUIData()

    data class ZeroExcessInsuranceUIData(val zeroExcessCoverageCurrencyCode: String?) : InsuranceExplainedUIData()

    data class PremiumInsuranceUIData(
        val isSwissPremiumType: Boolean,
        val urlIPID: String?,
        val termsAndConditionsUrlKey: String?,
        val insurancePrice: String?,
        val excessAmount: Double,
        val excessCurrencyCode: String?,
        val isUKDisclaimerVisible: Boolean,
    ) : InsuranceExplainedUIData()

    data class LimitedInsuranceUIData(val excessAmount: Double, val excessCurrencyCode: String?) : InsuranceExplainedUIData()
}
