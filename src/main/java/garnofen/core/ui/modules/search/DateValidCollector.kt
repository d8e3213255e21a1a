/*
 * Reacts to each search-validity result: on true it applies supplier benefit codes and the
 * captured passenger age to the view model. It then reloads availability in edit mode, or
 * navigates to availability otherwise; false does nothing.
 */
package garnofen.core.ui.modules.search

import garnofen.core.ui.modules.search.model.SearchCriteriaData
import garnofen.core.utils.extensions.reloadAvailability
import kotlinx.coroutines.flow.FlowCollector

internal class DateValidCollector(
  private val fragment: SearchFragment,
  private val data: SearchCriteriaData
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (value) {
      with(fragment.viewModel) {
        applySupplierBenefitCodes()
        updateSelectedAge(data.passengerAge)
      }
      if (fragment.isEditSearchMode) {
        fragment.reloadAvailability()
      } else {
        fragment.navigateToAvailability()
      }
    }
  }
}
