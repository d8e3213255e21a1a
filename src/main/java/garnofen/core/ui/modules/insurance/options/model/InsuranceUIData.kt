package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

/** What a custom insurance screen shows (passed as its "insurance_bundles" argument). */
open class InsuranceUIData(val bundles: List<InsuranceBundle>) : Serializable
