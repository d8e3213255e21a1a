package garnofen.core.ui.modules.supplierbenefits

/**
 * A supplier's membership programme whose number the driver may enter; regex checks the number.
 */
data class SupplierBenefitsMembership(
    val xmlType: String,
    val name: String,
    val codeType: String,
    val regex: String,
    val text: String,
    val supplierLogo: String?,
)
