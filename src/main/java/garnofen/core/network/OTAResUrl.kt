package garnofen.core.network

/**
 * Base URL of the OTA reservation services (booking retrieval, alternative payments).
 */
class OTAResUrl(private val environment: String) {
    fun url(): String =
        ServerHost.url(environment, "otares", "https://otares.vendor.example/", "https://external-dev.vendor.example/")
}
