/*
 * Holds customer contact and address details, with the telephone country code stored apart from
 * the number.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class CustomerData (
    val fullname: String,
    val address: String,
    val cityName: String,
    val email: String,
    val telephone: String,
    val telephoneCountryCode: String,
    val zipCode: String
)
