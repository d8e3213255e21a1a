/*
 * Resolves a passenger's country code, using country when the passenger's code is null or empty.
 */
package garnofen.core.data

import garnofen.core.data.scope.CTPassenger

open class Settings constructor(
    var country: String,
    var currency: String
) {
    fun getPassengerCountryCode(
        ctPassenger: CTPassenger
    ) = ctPassenger.countryISO.orEmpty().ifEmpty(country::toString)
}
