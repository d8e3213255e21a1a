/*
 * Shows the empty drop-off field error on every false emission; a true emission does nothing.
 */
package garnofen.core.ui.modules.search

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyDropOffFieldCollector(
  private val fragment: SearchFragment
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (value.not()) {
      fragment.showEmptyDropOffFieldError()
    }
  }
}
