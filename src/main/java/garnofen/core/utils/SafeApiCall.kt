package garnofen.core.utils

import java.io.IOException

/**
 * Runs [call]; an exception it throws becomes a Result.Error carrying [errorMessage] and the cause.
 */
suspend fun <T> safeApiCall(errorMessage: String, call: suspend () -> Result<T>): Result<T> =
    try {
        call()
    } catch (e: Exception) {
        Result.Error(IOException(errorMessage, e))
    }
