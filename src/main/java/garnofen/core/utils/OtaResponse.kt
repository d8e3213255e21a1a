/*
 * Models an operation's outcome as a payload, a network error, another error or an insurance
 * warning.
 */
package garnofen.core.utils

/**
 * Different types of response
 */
sealed class OtaResponse {
    data class Data(val data: Any?) : OtaResponse()
    /**
     * Unlike Error, this message may be null.
     */
    data class NetworkError(val errorMessage: String?) : OtaResponse()
    data class Error(val errorMessage: String) : OtaResponse()
    object InsuranceWarning : OtaResponse()
}
