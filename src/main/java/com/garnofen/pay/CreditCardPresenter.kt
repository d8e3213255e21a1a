package com.garnofen.pay

import android.os.Bundle
import android.widget.EditText
import app.payment.BookingCallback
import app.payment.BookingResult
import app.payment.BookingState
import app.payment.CardPayment
import app.payment.PaymentConfig

/**
 * Drives a [CreditCardView] with the card engine [CardPayment]. [props] holds the labels and error
 * texts, the payment URL (PAYMENT_URL_KEY) and the pinning domain and pins (DOMAIN_KEY, PINS_KEY).
 */
class CreditCardPresenter(private val props: Bundle) {

    private val cardPayment = CardPayment(
        PaymentConfig(
            props.getString("PAYMENT_URL_KEY").orEmpty(),
            props.getString("DOMAIN_KEY"),
            props.getStringArray("PINS_KEY")
        )
    )

    private var view: CreditCardView? = null

    fun attachView(view: CreditCardView) {
        this.view = view
        view.setLabels(
            props.getString("name_on_card"),
            props.getString("card_Number"),
            props.getString("card_expiry_date"),
            props.getString("cvc_number")
        )
        view.cardHolderField.setText(props.getString("card_holder_name"))
    }

    fun detachView() {
        view = null
    }

    /**
     * Checks every field, shows each field's error on the view (empty first, then invalid) and
     * returns true when all pass. With no view attached nothing is valid.
     */
    fun validate(): Boolean {
        val view = view ?: return false
        val holder = check(view, view.cardHolderField, holderName(view), "card_holder_name_empty_error", null) { true }
        val number = check(view, view.cardNumberField, cardNumber(view), "card_number_empty_error", "invalid_card_number") {
            cardPayment.isValidCardNumber(it)
        }
        val expiry = check(view, view.expiryField, expiry(view), "expiry_date_empty_error", "invalid_expiry_date") {
            cardPayment.isValidExpiry(it)
        }
        val ccv = check(view, view.securityCodeField, securityCode(view), "security_code_empty_error", "invalid_ccv_number") {
            cardPayment.isValidCcv(it)
        }
        return holder && number && expiry && ccv
    }

    /**
     * Sends the booking [payload] with the card details filled in. When a field fails
     * [validate], nothing is sent and [callback] gets a VALIDATION_ERROR result.
     */
    fun submitPayment(payload: String, callback: BookingCallback) {
        val view = view
        if (view == null || !validate()) {
            callback.onNext(BookingResult(BookingState.VALIDATION_ERROR))
            return
        }
        val number = cardNumber(view)
        cardPayment.submitPayment(
            callback,
            hashMapOf(
                "CARD_NUMBER" to number,
                "CARD_TYPE" to cardCode(number),
                "CARD_HOLDER_NAME" to holderName(view),
                "CARD_EXPIRY_DATE" to expiry(view),
                "CARD_CCV" to securityCode(view),
                "PAYLOAD" to payload
            )
        )
    }

    /** The connection-error text the host shows when the payment call cannot be made. */
    fun connectionErrorMessage(): String? = props.getString("simple_connection_error")

    private fun check(
        view: CreditCardView,
        field: EditText,
        value: String,
        emptyKey: String,
        invalidKey: String?,
        isValid: (String) -> Boolean
    ): Boolean {
        val valid = cardPayment.isNotEmpty(value) && isValid(value)
        val error = when {
            !cardPayment.isNotEmpty(value) -> props.getString(emptyKey)
            !valid -> invalidKey?.let { props.getString(it) }
            else -> null
        }
        view.showError(field, error)
        return valid
    }

    private fun holderName(view: CreditCardView) = view.cardHolderField.text.toString().trim()

    // Card numbers are often typed in groups; the engine wants the digits alone.
    private fun cardNumber(view: CreditCardView) = view.cardNumberField.text.toString().replace(" ", "")

    private fun expiry(view: CreditCardView) = view.expiryField.text.toString().trim()

    private fun securityCode(view: CreditCardView) = view.securityCodeField.text.toString().trim()

    /** OTA card code from the number's leading digits (IIN ranges); empty when unknown. */
    private fun cardCode(number: String): String {
        val two = number.take(2).toIntOrNull() ?: return ""
        val four = number.take(4).toIntOrNull() ?: 0
        return when {
            number.startsWith("4") -> "VI"
            two in 51..55 || four in 2221..2720 -> "MC"
            two == 34 || two == 37 -> "AX"
            number.startsWith("6011") || two == 65 || four / 10 in 644..649 -> "DS"
            two == 35 -> "JC"
            two == 36 || two == 38 || four / 10 in 300..305 -> "DN"
            else -> ""
        }
    }
}
