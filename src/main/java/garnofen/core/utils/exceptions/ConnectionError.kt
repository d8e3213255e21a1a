package garnofen.core.utils.exceptions

/** The backend answered with an error status. */
class ConnectionError(message: String) : Exception(message)
