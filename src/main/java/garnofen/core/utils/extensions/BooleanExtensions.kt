package garnofen.core.utils.extensions

/**
 * OTA flag form of a Boolean: "1" or "0"; null stays null.
 */
fun Boolean?.toBooleanValue(): String? = this?.let { if (it) "1" else "0" }
