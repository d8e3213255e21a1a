package garnofen.core.ui.modules.search

/**
 * The supplier-benefits block of the search form.
 */
sealed class SupplierBenefitUiState {
    data class UiState(
        val isFeatureEnabled: Boolean,
        val hasAutoApplyCodes: Boolean
    ) : SupplierBenefitUiState()
}
