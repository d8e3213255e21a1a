package garnofen.core.utils

import garnofen.core.R

/**
 * Turns a backend call's Result into what a screen shows.
 */
object NetworkUtils {

    /**
     * The data of a success; for a failure the message to show: the translated connection error
     * in production, the failure's own message elsewhere (to help testing).
     */
    fun <T> dataOrErrorMessage(response: Result<T>, languages: Languages, environment: String): Any? =
        when (response) {
            is Result.Success -> response.data
            is Result.Error ->
                if (environment == "PRODUCTION") languages.get(R.string.error_connection_text)
                else response.exception.message ?: languages.get(R.string.error_connection_text)
        }
}
