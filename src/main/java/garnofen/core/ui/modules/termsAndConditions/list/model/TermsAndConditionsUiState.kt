package garnofen.core.ui.modules.termsAndConditions.list.model

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

/**
 * What the legal text list shows: a spinner, the sections, or the retry snackbar.
 */
sealed class TermsAndConditionsUiState {
    object Loading : TermsAndConditionsUiState()
    object Error : TermsAndConditionsUiState()
    data class Success(val termsAndConditions: List<TermsAndConditionsData>) : TermsAndConditionsUiState()
}
