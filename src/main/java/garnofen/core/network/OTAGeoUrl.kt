package garnofen.core.network

/**
 * Base URL of the OTA services (availability, locations, ip to country, insurance, abandonment).
 */
class OTAGeoUrl(private val environment: String) {
    fun url(): String = ServerHost.url(environment, "otageo", "https://api.example/", "https://api-test.example/")
}
