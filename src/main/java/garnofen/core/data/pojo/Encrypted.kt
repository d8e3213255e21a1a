package garnofen.core.data.pojo

/**
 * Where card data goes and the certificate pins of that host.
 */
data class Encrypted(
    val url: String,
    val hashes: List<String>,
)
