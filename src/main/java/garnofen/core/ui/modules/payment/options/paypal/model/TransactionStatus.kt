package garnofen.core.ui.modules.payment.options.paypal.model

/**
 * Outcome of an alternative payment; [status] is the value of the return link's "status".
 */
enum class TransactionStatus(val status: String) {
    AUTHORISED("AUTHORISED"),
    CANCEL("CANCEL"),
    DECLINED("DECLINED"),
    PENDING("PENDING")
}

/** The status named by a return link's "status" value, or null for none or an unknown one. */
fun String?.toTransactionStatus(): TransactionStatus? = TransactionStatus.values().firstOrNull { it.status == this }
