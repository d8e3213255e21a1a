/*
 * When invoked with a supplier benefit, marks it for editing in the search view model, then
 * navigates to the add-discount fragment with the not-applied benefits and that benefit.
 */
package garnofen.core.ui.modules.search

import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsAddDiscountFragment
import garnofen.core.utils.extensions.navigate

import java.util.ArrayList

internal class SupplierBenefitsClickHandler(
    private val fragment: SearchFragment
) : (SupplierBenefitsAvailable) -> Unit {
    override fun invoke(it: SupplierBenefitsAvailable) {
        fragment.viewModel.onEditSupplierBenefit(it)
        fragment.navigate(
            SupplierBenefitsAddDiscountFragment.newInstance(
                ArrayList(fragment.viewModel.notAppliedSupplierBenefitsOnly()),
                it
            )
        )
    }
}
