package garnofen.api.booking.models.rq

/**
 * The request TPA extension blocks (with or without alternative payment) that serialize
 * themselves.
 */
interface TPAExtensionsInterface
