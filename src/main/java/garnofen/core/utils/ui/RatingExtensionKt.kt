package garnofen.core.utils.ui

/**
 * Values above 10 or negative all give 3.
 */
internal fun Float.toSupplierRating() =
    when (this) {
        in 8.0f..10.0f -> 5f
        in 6.0f..8.0f -> 4f
        else -> 3f
    }
