package garnofen.core.ui.modules.supplierbenefits

import garnofen.core.data.pojo.SupplierBenefitsAvailable

/**
 * Orders benefits by supplier name, then by code-type text, so the drop-downs list them
 * alphabetically.
 */
class AddDiscountComparator : Comparator<SupplierBenefitsAvailable> {
    override fun compare(first: SupplierBenefitsAvailable, second: SupplierBenefitsAvailable): Int =
        compareValuesBy(first, second, { it.name.lowercase() }, { it.text.lowercase() })
}
