package garnofen.core.data.pojo

/**
 * Case-sensitive: only exactly "PRODUCTION" maps to "Production"; every other value gives "Test".
 */
internal fun target(environment: String) = if (environment == "PRODUCTION") "Production" else "Test"
