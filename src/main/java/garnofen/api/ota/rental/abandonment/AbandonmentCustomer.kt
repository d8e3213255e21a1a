/*
 * Wraps the primary customer so the JSON nests as Customer then Primary.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AbandonmentCustomer(
    @SerializedName("Primary")
    val primary: AbandonmentPrimary
) : Serializable
