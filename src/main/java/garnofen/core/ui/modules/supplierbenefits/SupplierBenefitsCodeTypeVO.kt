package garnofen.core.ui.modules.supplierbenefits

/**
 * One code type of a supplier (e.g. membership number), as listed in the code-type drop-down.
 */
data class SupplierBenefitsCodeTypeVO(
    val codeType: String,
    val text: String
) {
    fun isValid(): Boolean = codeType.isNotBlank()

    /** The drop-down shows the text. */
    override fun toString(): String = text
}
