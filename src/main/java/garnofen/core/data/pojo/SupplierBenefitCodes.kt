package garnofen.core.data.pojo

/**
 * A supplier benefit code a partner applies automatically.
 */
data class SupplierBenefitCodes(
    val xmlType: String,
    val codeType: String,
    val code: String,
)
