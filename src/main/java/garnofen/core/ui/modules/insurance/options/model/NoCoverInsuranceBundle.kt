/*
 * Serializable NO_COVER bundle that always passes "0.0" to InsuranceBundle and carries a deposit
 * string.
 */
package garnofen.core.ui.modules.insurance.options.model

import garnofen.api.common.InsuranceType
import java.io.Serializable

data class NoCoverInsuranceBundle(val deposit: String) :
    InsuranceBundle(InsuranceType.NO_COVER, "0.0"), Serializable
