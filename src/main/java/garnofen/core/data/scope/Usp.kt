package garnofen.core.data.scope

/**
 * Heading, subheading and resource ids of a USP.
 */
data class Usp(
    val headingId: Int,
    val subheadId: Int,
    val resourceId: Int
)
