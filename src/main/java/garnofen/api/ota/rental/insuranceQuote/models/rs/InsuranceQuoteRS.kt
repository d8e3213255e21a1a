/*
 * Answer of RentalService.insuranceQuote. Every field defaults to null, so a key missing from the
 * JSON leaves its field null. @Keep stops code shrinking from removing or renaming these classes
 * and the fields Gson fills.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Premium cover offer; null planForQuoteRS when no cover is offered.
 */
@Keep
data class InsuranceQuoteRS(
        @SerializedName("PlanForQuoteRS")
        val planForQuoteRS: PlanForQuote? = null
) {
    /**
     * planCost and functional may each be missing, so readers check them for null before showing a
     * price or details.
     */
    @Keep
    data class PlanForQuote(
            @SerializedName("PlanID")
            val planID: String? = null,
            @SerializedName("Name")
            val name: String? = null,
            @SerializedName("CompanyShortName")
            val companyShortName: String? = null,
            @SerializedName("PlanCost")
            val planCost: PlanCost? = null,
            @SerializedName("TermsAndConditionsURL")
            val termsAndConditionsURL: String? = null,
            @SerializedName("Functional")
            val functional: Functional? = null
    )

    /**
     * amount stays the string as received, paired with its currencyCode.
     */
    @Keep
    data class PlanCost(
            @SerializedName("Amount")
            val amount: String? = null,
            @SerializedName("CurrencyCode")
            val currencyCode: String? = null
    )
}
