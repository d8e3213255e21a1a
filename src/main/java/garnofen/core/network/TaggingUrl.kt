package garnofen.core.network

/**
 * Base URL of the tagging service.
 */
class TaggingUrl {
    fun url(): String =
        ServerHost.url(ServerHost.environment, "tagging", "https://tagging.vendor.example/", "https://tagging.vendor.example/")
}
