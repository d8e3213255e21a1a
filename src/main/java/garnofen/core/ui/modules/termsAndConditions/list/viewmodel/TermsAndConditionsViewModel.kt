/*
 * Holds the state of the legal text screen in a StateFlow that starts at Loading.
 * buildTermsAndConditions picks one of the repository's two calls by type. It then maps a Success
 * through the use case and publishes either Success or Error. The view observes uiState and can
 * call buildTermsAndConditions again to retry. The two track methods only send analytics actions
 * and never change the state.
 */
package garnofen.core.ui.modules.termsAndConditions.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.ActionEvent
import analytics.AnalyticsTracker
import garnofen.core.ui.modules.termsAndConditions.list.model.TermsAndConditionsUiState
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase
import garnofen.core.utils.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Loads the legal text of a type: the rental conditions (and important information) of the chosen
 * car, or the client's terms and privacy policies.
 */
class TermsAndConditionsViewModel(
    private val repository: TermsAndConditionsRepository,
    private val useCase: TermsAndConditionsUseCase,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    private val _uiState = MutableStateFlow<TermsAndConditionsUiState>(TermsAndConditionsUiState.Loading)
    val uiState: StateFlow<TermsAndConditionsUiState> get() = _uiState

    fun buildTermsAndConditions(type: String) {
        // Resetting to Loading before each launch makes a retry after Error show the spinner
        // again. A StateFlow does not emit again if the value is already Loading.
        _uiState.value = TermsAndConditionsUiState.Loading
        viewModelScope.launch {
            // Only the two constants load the rental conditions. Any other string, including an
            // unknown one, loads the client's terms.
            val result = when (type) {
                RENTAL_CONDITIONS, IMPORTANT_INFORMATION -> repository.rentalConditions()
                else -> repository.termsAndConditions()
            }
            // Earlier launches are not cancelled when a new one starts, so two quick calls publish
            // their states in the order they complete.
            _uiState.value = when (result) {
                is Result.Success -> TermsAndConditionsUiState.Success(useCase.toTermsAndConditionsData(result.data))
                is Result.Error -> TermsAndConditionsUiState.Error
            }
        }
    }

    fun trackItemClicked(title: String) {
        analyticsTracker.trackAction(ActionEvent("Page Action", title, "open"))
    }

    fun trackCloseScreen(screenType: String) {
        analyticsTracker.trackAction(ActionEvent("Page Action", screenType, "close"))
    }

    private companion object {
        const val RENTAL_CONDITIONS = "RENTAL_CONDITIONS"
        const val IMPORTANT_INFORMATION = "IMPORTANT_INFORMATION"
    }
}
