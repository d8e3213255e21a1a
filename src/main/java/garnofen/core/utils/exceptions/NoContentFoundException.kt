package garnofen.core.utils.exceptions

/** There was nothing to send or nothing came back. */
class NoContentFoundException(message: String) : Exception(message)
