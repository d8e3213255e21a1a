package garnofen.core.data.pojo

/**
 * A supplier known to the remote config.
 */
data class Supplier(
    val name: String,
)
