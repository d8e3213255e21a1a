package garnofen.core.ui.modules.payment.model

/**
 * Represents the different types of supported payment forms
 */
internal enum class PaymentFormType(value: String) {
    LEGACY("LGF"), OUTSOURCED("EVF")
}

/**
 * Maps the two known codes to their form type; null or any other code gives null.
 */
internal fun String?.toPaymentFormType(): PaymentFormType? = when (this) {
    "LGF" -> PaymentFormType.LEGACY
    "EVF" -> PaymentFormType.OUTSOURCED
    else -> null
}
