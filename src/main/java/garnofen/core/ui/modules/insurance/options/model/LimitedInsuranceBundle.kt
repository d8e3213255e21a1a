package garnofen.core.ui.modules.insurance.options.model

import garnofen.api.common.InsuranceType
import java.io.Serializable

/** The limited cover included with the car: its excess and deposit. */
data class LimitedInsuranceBundle(
    val excess: String,
    val deposit: String,
) : InsuranceBundle(InsuranceType.LIMITED, "0.0"), Serializable
