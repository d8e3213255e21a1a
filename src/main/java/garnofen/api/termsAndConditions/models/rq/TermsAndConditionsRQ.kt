/*
 * Request body for one offer's rental conditions: keys starting with "@" are attributes (target,
 * language, supplier code, pick-up desk, reference id), POS is an element, and the engine is
 * wrapped into TPA_Extensions.
 */
package garnofen.api.termsAndConditions.models.rq

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.TPAExtensions
import garnofen.core.data.scope.Engine
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Rental conditions of one offer: supplier, pick-up desk and the offer's reference.
 */
class TermsAndConditionsRQ(
    @SerializedName("@Target")
    val target: String,
    @SerializedName("@PrimaryLangID")
    val localeLanguage: String,
    @SerializedName("POS")
    val pos: Pos,
    @SerializedName("@SupplierCode")
    val supplierCode: String?,
    @SerializedName("@PickUpLocationCode")
    val pickUpLocationCode: String?,
    @SerializedName("@ReferenceID")
    val referenceId: String?,
    engine: Engine?
) : Serializable {

    /**
     * The engine parameter is used only here, so it has no field of its own.
     */
    @SerializedName("TPA_Extensions")
    val tpaExtensions = TPAExtensions(engine)
}
