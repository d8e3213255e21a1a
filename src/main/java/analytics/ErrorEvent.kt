package analytics

/**
 * Sent as a self-describing event of [schema] with the data code and msg.
 */
data class ErrorEvent(
        val schema: String,
        val code: String,
        val message: String
)
