/*
 * Builds the request for a redirect-based alternative payment. Engine settings supply the target,
 * the language and the point of sale. The payment method carries the customer, one or two amounts,
 * and two callback URLs that differ only in transaction status. Each callback URL is a domain
 * chosen by environment, followed by a fixed path whose ${...} placeholders are filled with the
 * method type, the engine load id, the customer id and the status. The object has no fields, so
 * every call builds new objects from its argument alone.
 */
package garnofen.core.data.mapper

import garnofen.api.common.rq.Pos
import garnofen.core.data.pojo.AlternativePayment
import garnofen.core.data.pojo.CitizenCountryName
import garnofen.core.data.pojo.EngineSettings
import garnofen.core.data.pojo.PassengerDetails
import garnofen.core.network.ServerHost
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentAction
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentAmount
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentAmounts
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentCustomer
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentMethod
import garnofen.core.ui.modules.payment.options.paypal.model.PrimaryPaymentCustomer
import garnofen.core.ui.modules.payment.options.paypal.model.TransactionStatus
import garnofen.core.utils.extensions.replacePlaceholders

object AlternativePaymentMapper {

    /**
     * This Pos carries only the affiliate code and customer id; unlike the abandonment mapper, no
     * engine load id is set here.
     */
    fun toAlternativePaymentRequest(alternativePayment: AlternativePayment) =
        AlternativePaymentRQ(
            target = target(alternativePayment.engineSettings.environment),
            language = alternativePayment.engineSettings.language,
            pos = Pos(
                affiliateCode = alternativePayment.engineSettings.clientId,
                customerId = alternativePayment.engineSettings.customerId,
            ),
            paymentAction = PaymentAction(
                paymentMethod = paymentMethod(alternativePayment)
            )
        )

    /**
     * Only the exact string "PRODUCTION" maps to "Production". "production" or any other value
     * gives "Test".
     */
    private fun target(environment: String) =
        if (environment == "PRODUCTION") "Production" else "Test"

    /**
     * type is the enum constant's name. The success callback uses AUTHORISED and the cancel
     * callback uses CANCEL.
     */
    private fun paymentMethod(alternativePayment: AlternativePayment) =
        PaymentMethod(
            type = alternativePayment.paymentMethodType.name,
            customer = customer(alternativePayment.passengerDetails),
            paymentsAmounts = paymentsAmounts(
                insurancePrice = alternativePayment.insurancePrice,
                carRentalPrice = alternativePayment.carRentalPrice,
                currency = alternativePayment.currency
            ),
            callbackUrlSuccess = url(
                paymentType = alternativePayment.paymentMethodType,
                transactionStatus = TransactionStatus.AUTHORISED,
                engineSettings = alternativePayment.engineSettings
            ),

            callbackUrlCancel = url(
                paymentType = alternativePayment.paymentMethodType,
                transactionStatus = TransactionStatus.CANCEL,
                engineSettings = alternativePayment.engineSettings
            )
        )

    /**
     * name takes the surname and given takes the first name.
     */
    private fun customer(passengerDetails: PassengerDetails) = PaymentCustomer(
        primary = PrimaryPaymentCustomer(
            name = passengerDetails.passengerSurname,
            given = passengerDetails.passengerName
        ),
        email = passengerDetails.passengerEmail,
        citizenCountryName = CitizenCountryName(passengerDetails.passengerCountryCode)
    )

    /**
     * The car rental amount is always first. An insurance entry is added only when insurancePrice
     * is non-null: null gives one entry, "12.50" gives two, and both entries use the same
     * currency. The amount strings are passed unchanged.
     */
    private fun paymentsAmounts(
        insurancePrice: String?,
        carRentalPrice: String,
        currency: String
    ): PaymentAmounts {
        val amounts = arrayListOf(
            PaymentAmount(
                amount = carRentalPrice,
                currency = currency,
                type = "CAR_RENTAL"
            )
        )
        insurancePrice?.let { price ->
            amounts.add(
                PaymentAmount(
                    amount = price,
                    currency = currency,
                    type = "INSURANCE"
                )
            )
        }

        return PaymentAmounts(amounts)
    }

    private fun url(
        paymentType: PaymentMethodType,
        transactionStatus: TransactionStatus,
        engineSettings: EngineSettings
    ): String {
        // Keys are the literal text "${type}" and so on. The backslash stops Kotlin from treating
        // them as string templates. ALTPAYPLACEHOLDER has no entry in this map.
        val params = mapOf(
            "\${type}" to paymentType.name,
            "\${x}" to engineSettings.engineLoadId,
            "\${y}" to engineSettings.customerId,
            "\${z}" to transactionStatus.status
        )
        // replacePlaceholders binds to the path literal only, and the domain is concatenated
        // afterwards. For example, engineLoadId "abc" gives "...&engineLoadId=abc&...".
        return urlDomain(engineSettings.environment) +
                "/rentalota/apg?paymentType=\${type}&engineLoadId=\${x}&customerId=\${y}&action=\${z}&url=link://ct-android/params?ALTPAYPLACEHOLDER"
                    .replacePlaceholders(params)
    }

    /**
     * A local server named by the environment answers the return itself; otherwise this uses the
     * same case-sensitive "PRODUCTION" check as target, so the domain and the target always agree.
     */
    private fun urlDomain(environment: String) =
        ServerHost.local(environment) ?: if (environment == "PRODUCTION") {
            "https://otares.rental.example"
        } else {
            "https://external-dev.rental.example"
        }
}
