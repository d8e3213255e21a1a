package garnofen.core.data.pojo

import garnofen.core.ui.modules.payment.options.PaymentMethodType

/**
 * What an alternative payment (PayPal) request is built from; amounts as strings.
 */
class AlternativePayment(
    val paymentMethodType: PaymentMethodType,
    insuranceAmount: String?,
    payNow: String,
    currencyCode: String,
    val engineSettings: EngineSettings,
    val passengerDetails: PassengerDetails,
) {
    val insurancePrice = insuranceAmount
    val carRentalPrice = payNow
    val currency = currencyCode
}
