package garnofen.core.ui.modules.payment.options.mapper

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehVendorAvail
import garnofen.core.ui.modules.payment.options.googlepay.model.CardNetworkData
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor

/**
 * Reads the vendors' payment types off the availability answer and turns them into what Google
 * Pay and PayPal need.
 */
object OtaPaymentTypesMapper {

    private const val CARD = "CARD"
    private const val GOOGLE_PAY = "GOOGLEPAY"

    /** OTA card codes and the Google Pay card networks they belong to. */
    private val googleCardNetworks = mapOf(
        "VI" to "VISA",
        "MC" to "MASTERCARD",
        "MA" to "MAESTRO",
        "AX" to "AMEX",
        "DS" to "DISCOVER",
        "JC" to "JCB"
    )

    /**
     * One CardPaymentType per card code of a CARD payment type, one AlternativePaymentType per
     * other payment type, in the answer's order.
     */
    fun toPaymentTypesByVendor(vehVendorAvails: List<VehVendorAvail>): List<PaymentTypesByVendor> =
        vehVendorAvails.flatMap { vendorAvail ->
            val vendorCode = vendorAvail.vendor?.code.orEmpty()
            vendorAvail.vendor?.paymentTypes.orEmpty().flatMap { paymentType ->
                if (paymentType.type == CARD) {
                    paymentType.cardCodes.orEmpty().map { PaymentTypesByVendor.CardPaymentType(vendorCode, it) }
                } else {
                    listOf(
                        PaymentTypesByVendor.AlternativePaymentType(
                            vendorCode,
                            paymentType.type.orEmpty(),
                            paymentType.merchantId.orEmpty(),
                            paymentType.currency.orEmpty(),
                            paymentType.descriptor.orEmpty()
                        )
                    )
                }
            }
        }

    /** The Google Pay networks of the accepted cards, each once; cards Google Pay lacks are left out. */
    fun toGoogleCardNetworksData(paymentTypes: List<PaymentTypesByVendor>): List<CardNetworkData> =
        paymentTypes.filterIsInstance<PaymentTypesByVendor.CardPaymentType>()
            .mapNotNull { googleCardNetworks[it.paymentCode] }
            .distinct()
            .map { CardNetworkData(it) }

    /** The first Google Pay payment type, or null when no vendor offers Google Pay. */
    fun toGoogleAlternativePaymentType(paymentTypes: List<PaymentTypesByVendor>): PaymentTypesByVendor.AlternativePaymentType? =
        paymentTypes.filterIsInstance<PaymentTypesByVendor.AlternativePaymentType>()
            .firstOrNull { it.paymentCode == GOOGLE_PAY }
}
