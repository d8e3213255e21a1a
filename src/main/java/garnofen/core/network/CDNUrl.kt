package garnofen.core.network

/**
 * Base URL of the CDN holding the config file and the translations.
 */
class CDNUrl {
    fun url(): String =
        ServerHost.url(ServerHost.environment, "cdn", "https://cdn.vendor.example/", "https://cdn.vendor.example/")
}
