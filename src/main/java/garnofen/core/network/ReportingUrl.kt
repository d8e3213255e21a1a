package garnofen.core.network

/**
 * Base URL of the error reporting service.
 */
class ReportingUrl {
    fun url(): String =
        ServerHost.url(ServerHost.environment, "reporting", "https://reporting.vendor.example/", "https://reporting.vendor.example/")
}
