/*
 * Holds two strings, total and day, serialized under their property names.
 */
package garnofen.api.ota.rental.abandonment

data class LocalisedStrings(val total: String, val day: String)
