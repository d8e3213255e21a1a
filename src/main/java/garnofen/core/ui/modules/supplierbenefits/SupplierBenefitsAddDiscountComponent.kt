package garnofen.core.ui.modules.supplierbenefits

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface SupplierBenefitsAddDiscountComponent {

    fun inject(supplierBenefitsAddDiscountFragment: SupplierBenefitsAddDiscountFragment)
}
