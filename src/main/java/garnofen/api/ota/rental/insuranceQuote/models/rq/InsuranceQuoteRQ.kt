/*
 * Body of RentalService.insuranceQuote. Dates and the rental amount are plain strings, so the
 * caller formats them before building the request. referenceId may be null.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.TPAExtensions
import garnofen.core.data.scope.Engine
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Premium cover quote for the chosen car: trip dates, residence, rental total and the offer's
 * reference.
 */
class InsuranceQuoteRQ(
    @SerializedName("@Target")
    val target: String,
    @SerializedName("@PrimaryLangID")
    val localeLanguage: String,
    @SerializedName("POS")
    val pos: Pos,
    @SerializedName("@StartDate")
    val startDate: String,
    @SerializedName("@EndDate")
    val endDate: String,
    @SerializedName("@ResidenceCountry")
    val residenceCountry: String,
    @SerializedName("@RentalAmount")
    val rentalAmount: String,
    @SerializedName("@CurrencyCode")
    val currencyCode: String,
    @SerializedName("@ReferenceID")
    val referenceId: String?,
    engine: Engine?
) : Serializable {

    /**
     * engine is only a constructor parameter, so Gson sends just this TPAExtensions built from it.
     */
    @SerializedName("TPA_Extensions")
    val tpaExtensions = TPAExtensions(engine)
}
