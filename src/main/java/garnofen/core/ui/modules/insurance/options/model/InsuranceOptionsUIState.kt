/*
 * Lists the states the insurance options screen can be in: loading, options retrieved, a link or
 * more-information page opened, and each cover the driver can pick or skip.
 */
package garnofen.core.ui.modules.insurance.options.model

import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedUIData
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider

sealed class InsuranceOptionsUIState {
    object LoadingInsurance : InsuranceOptionsUIState()
    data class WebLinkSelected(val url: String) : InsuranceOptionsUIState()
    data class MoreInfoSelected(val data: InsuranceExplainedUIData) : InsuranceOptionsUIState()
    object LimitedInsuranceSelected : InsuranceOptionsUIState()
    object ZeroExcessInsuranceSelected : InsuranceOptionsUIState()
    /**
     * Tells the screen whether the province dialog must come before the premium cover is
     * confirmed.
     */
    data class PremiumInsuranceSelected(val showCanadianProvincesDialog: Boolean) : InsuranceOptionsUIState()
    object SkipInsurance : InsuranceOptionsUIState()
    /**
     * providers is nullable, so a null list is a separate case from an empty one.
     */
    data class InsuranceBundlesRetrieved(val providers: List<InsuranceProvider>?) : InsuranceOptionsUIState()
}
