package garnofen.core.data.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A supplier benefit the user can apply to a search.
 */
@Parcelize
data class SupplierBenefitsAvailable(
    val xmlType: String,
    val name: String,
    val codeType: String,
    val regex: String,
    var benefitCode: String?,
    val text: String,
    val supplierLogo: String?,
    val autoApplyBenefitCode: String = "",
    var isApplied: Boolean = false,
) : Parcelable
