package garnofen.core.data.pojo

/**
 * Case-sensitive: only exactly "PRODUCTION" maps to "Production"; every other value gives "Test".
 */
internal fun target(environment: String) = if (environment == "PRODUCTION") "Production" else "Test"

/**
 * Who and where the engine runs for: client, customer (the engine's unique id), environment,
 * engine load id and language.
 */
data class EngineSettings(
    val clientId: String,
    val customerId: String,
    val environment: String,
    val engineLoadId: String,
    val language: String,
)
