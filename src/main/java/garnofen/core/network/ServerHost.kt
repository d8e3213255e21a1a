package garnofen.core.network

/**
 * The ENVIRONMENT setting that a host app starts the SDK with names the backend: "PRODUCTION" and
 * the other names ("STAGING", ...) keep the production and test addresses of each part, while a value
 * that is itself an http(s) address (e.g. "http://127.0.0.1:8080", a local server) is used as the
 * host of every part: services, CDN, payment pages, reporting, tagging, analytics and the map page.
 * With "PRODUCTION", the Java system property [LOCAL_SERVER_PROPERTY] (e.g.
 * -Dgarnofen.localServer=http://127.0.0.1:8080) puts such a local address in place of the production ones.
 */
object ServerHost {

    const val LOCAL_SERVER_PROPERTY = "garnofen.localServer"

    /**
     * The ENVIRONMENT the SDK runs with, read by the URL classes that take no environment
     * ([CDNUrl], [ReportingUrl], [TaggingUrl], [TermsAndConditionsUrl]).
     */
    @Volatile
    @JvmStatic
    var environment: String = "PRODUCTION"

    /**
     * The address of the local server named by [environment] (or by [LOCAL_SERVER_PROPERTY] for
     * "PRODUCTION"), without a trailing slash, or null for the named environments.
     */
    @JvmStatic
    fun local(environment: String?): String? =
        (if (environment == "PRODUCTION") System.getProperty(LOCAL_SERVER_PROPERTY) else environment)
            ?.takeIf { it.startsWith("http://") || it.startsWith("https://") }?.trimEnd('/')

    internal fun url(environment: String, path: String, production: String, test: String): String =
        local(environment)?.let { "$it/$path/" } ?: if (environment == "PRODUCTION") production else test
}
