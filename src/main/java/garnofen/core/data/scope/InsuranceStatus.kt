package garnofen.core.data.scope

/**
 * Whether insurance was offered in this session, and why not when it was not.
 */
data class InsuranceStatus(
    val insuranceOffered: Boolean,
    val insuranceNotOfferedReason: String?,
)
