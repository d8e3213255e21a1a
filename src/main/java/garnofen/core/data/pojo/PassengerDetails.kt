package garnofen.core.data.pojo

/**
 * The lead driver as sent with abandonment and alternative payment requests; phone carries the
 * driver's country code.
 */
class PassengerDetails(
    firstName: String?,
    lastName: String?,
    email: String?,
    phone: String,
    age: Int,
) {
    val passengerName = firstName.orEmpty()
    val passengerSurname = lastName.orEmpty()
    val passengerEmail = email.orEmpty()
    val passengerCountryCode = phone
    val passengerAge = age
}
