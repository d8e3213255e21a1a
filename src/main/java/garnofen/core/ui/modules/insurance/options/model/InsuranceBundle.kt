package garnofen.core.ui.modules.insurance.options.model

import garnofen.api.common.InsuranceType
import java.io.Serializable

/** One insurance option shown on the custom insurance screens: its type and amount. */
open class InsuranceBundle(val type: InsuranceType, val amount: String) : Serializable
