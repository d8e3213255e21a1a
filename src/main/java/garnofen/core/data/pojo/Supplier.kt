package garnofen.core.data.pojo

/**
 * A supplier known to the remote config: its name, its code in the availability answers
 * (xmlType), its logo and the benefit codes (membership, promotion) the driver can enter for it.
 */
data class Supplier(
    val name: String,
    val xmlType: String? = null,
    val logo: String? = null,
    val benefitCodes: List<SupplierBenefitCodeType>? = null,
)

/**
 * A kind of benefit code a supplier takes, the text that names it and the pattern a code must match.
 */
data class SupplierBenefitCodeType(
    val codeType: String,
    val text: String,
    val regex: String,
)
