package com.garnofen.pay

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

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

    /** Each field stands under its own label, which stays readable once the field is filled. */
    private fun field(type: Int) = EditText(context).also {
        it.inputType = type
        it.id = generateViewId()
        addView(TextView(context).apply { labelFor = it.id })
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setLabels(cardHolder: String?, cardNumber: String?, expiry: String?, securityCode: String?) {
        label(cardHolderField, cardHolder)
        label(cardNumberField, cardNumber)
        label(expiryField, expiry)
        label(securityCodeField, securityCode)
    }

    /** [text] as the label above [field] and as its hint. */
    private fun label(field: EditText, text: String?) {
        (getChildAt(indexOfChild(field) - 1) as TextView).text = text
        field.hint = text
    }

    /** Shows [message] on [field], or clears its error when null. */
    fun showError(field: EditText, message: String?) {
        field.error = message
    }
}
