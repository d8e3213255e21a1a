/*
 * Body of CommonService.loyaltyAccount. The account comes back in LoyaltyAccountRS.loyaltyAccount.
 */
package garnofen.api.ota.common.loyalty.models

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.TPAExtensions
import garnofen.core.data.scope.Engine
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reads the loyalty account behind the host's account token.
 */
class LoyaltyAccountRQ(
    @SerializedName("@Target")
    val target: String,
    @SerializedName("@PrimaryLangID")
    val localeLanguage: String,
    @SerializedName("POS")
    val pos: Pos,
    @SerializedName("@AccountToken")
    val accountToken: String,
    engine: Engine?
) : Serializable {

    /**
     * engine is not a property, so only this TPAExtensions built from it is serialized.
     */
    @SerializedName("TPA_Extensions")
    val tpaExtensions = TPAExtensions(engine)
}
