package garnofen.core.data.pojo

/**
 * A supplier benefit the user can apply to a search.
 */
data class SupplierBenefitsAvailable(
    val xmlType: String,
    val name: String,
    val codeType: String,
    val regex: String,
    var benefitCode: String,
    val text: String,
    val supplierLogo: String?,
    val autoApplyBenefitCode: String = "",
    var isApplied: Boolean = false,
)
