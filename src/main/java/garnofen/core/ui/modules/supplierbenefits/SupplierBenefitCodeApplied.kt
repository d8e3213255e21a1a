/*
 * Parcelable record of a supplier benefit code the user applied. Equality and hashing look only at
 * xmlType and codeType. Two entries with different names, companies or codes therefore count as
 * equal in sets and lookups.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierBenefitCodeApplied(
    val name: String,
    val xmlType: String,
    val codeType: String,
    val codeTypeText: String,
    val rentalCompanyName: String,
    val code: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other::class.java) return false
        other as SupplierBenefitCodeApplied
        if (xmlType != other.xmlType) return false
        if (codeType != other.codeType) return false
        return true
    }

    /**
     * Hashes the same two fields equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = xmlType.hashCode()
        result = 31 * result + codeType.hashCode()
        return result
    }
}
