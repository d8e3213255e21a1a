package com.garnofen.pay

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The card form: card holder name, card number, expiry (MM/yy) and security code. The
 * [CreditCardPresenter] attached to it sets the labels, reads the fields and shows their errors.
 */
class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val cardHolderField = field(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
    val cardNumberField = field(InputType.TYPE_CLASS_NUMBER)
    val expiryField = field(InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE)
    val securityCodeField = field(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)

    init {
        orientation = VERTICAL
    }

    private fun field(type: Int) = EditText(context).also {
        it.inputType = type
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setLabels(cardHolder: String?, cardNumber: String?, expiry: String?, securityCode: String?) {
        cardHolderField.hint = cardHolder
        cardNumberField.hint = cardNumber
        expiryField.hint = expiry
        securityCodeField.hint = securityCode
    }

    /** Shows [message] on [field], or clears its error when null. */
    fun showError(field: EditText, message: String?) {
        field.error = message
    }
}
