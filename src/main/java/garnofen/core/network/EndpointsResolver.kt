package garnofen.core.network

/**
 * Paths on the CDN ([CDNUrl]) of the config file and the translations for an environment, and the
 * address of the supplier map page.
 */
class EndpointsResolver(private val environment: String) {

    class Endpoints(val translationsEndpoint: String, val configEndpoint: String)

    fun build(): Endpoints = Endpoints(
        translationsEndpoint = "translations/${configPath()}/",
        configEndpoint = "config/${configPath()}/config.json"
    )

    fun configPath(): String = if (environment == "PRODUCTION") "v2" else "v2-test"

    /**
     * The map page for the config path, on the local server when ENVIRONMENT names one.
     */
    fun mapsPageUrl(): String =
        (ServerHost.local(environment) ?: "https://ajaxgeo.example") + "/" + configPath() + "/google_maps_v2.html"
}
