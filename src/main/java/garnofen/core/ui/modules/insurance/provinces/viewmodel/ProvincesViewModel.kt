/*
 * Holds the residency items shown to the user and narrows them as the user types. init loads the
 * use case's full list into uiState, and queryResidencies collects a query flow in viewModelScope,
 * skipping repeated values, waiting for 200 ms of quiet and then replacing uiState with the
 * matches. storeProvince saves the chosen key and then adds premium insurance through the same use
 * case.
 */
package garnofen.core.ui.modules.insurance.provinces.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class ProvincesViewModel(
    private val provinceUseCase: ProvincesUseCase,
) : ViewModel() {

    private val _uiState: MutableStateFlow<List<SearchListItem.ResidencyUiData>> =
        MutableStateFlow(emptyList())
    val uiState: StateFlow<List<SearchListItem.ResidencyUiData>>
        get() = _uiState

    fun queryResidencies(
        query: Flow<CharSequence?>,
    ) {
        // The list is read once per call, so every query filters that same snapshot.
        val list = provinceUseCase.residencies()
        query
            .distinctUntilChanged()
            .debounce(200L)
            .mapLatest { predict ->
                // Filters by label or key; without a query the full list is shown
                _uiState.value = predict
                    ?.let {
                        // Matching ignores case and tests the label and the key as text, so "ber"
                        // matches a label such as "Alberta"; a null list with a query gives an
                        // empty result.
                        list?.filter { (key, label) ->
                            label.contains(it, true) || "$key".contains(it, true)
                        } ?: emptyList()
                    }
                    ?: list
                    ?: emptyList()
            }
            .launchIn(viewModelScope)
    }

    fun init() {
        viewModelScope.launch {
            provinceUseCase.residencies()?.let { list ->
                _uiState.value = list
            }
        }
    }

    fun shouldShowDisclaimer() = provinceUseCase.shouldShowDisclaimer()

    /**
     * The province key is stored before premium insurance is added.
     */
    fun storeProvince(key: String) {
        provinceUseCase.storeProvince(key)
        provinceUseCase.addPremiumInsurance()
    }
}
