package garnofen.core.network

/**
 * Base URL of the terms and conditions service.
 */
class TermsAndConditionsUrl {
    fun url(): String =
        ServerHost.url(ServerHost.environment, "terms", "https://terms.vendor.example/", "https://terms.vendor.example/")
}
