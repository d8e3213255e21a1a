/*
 * Name data; namePrefix defaults to Mr only when a Kotlin caller omits it.
 */
package garnofen.api.ota.rental.abandonment

data class PersonName(val givenName: String, val surname: String, val namePrefix: String = "Mr")
