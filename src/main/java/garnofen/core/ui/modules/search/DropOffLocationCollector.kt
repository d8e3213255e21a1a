/*
 * Shows each emitted location's name in the drop-off field, but only when the fragment's
 * hasLocationName check accepts the location.
 */
package garnofen.core.ui.modules.search

import garnofen.core.data.scope.Location
import kotlinx.coroutines.flow.FlowCollector

internal class DropOffLocationCollector(
  private val fragment: SearchFragment
) : FlowCollector<Location> {
  override suspend fun emit(value: Location) {
    if (fragment.hasLocationName(value)) {
      fragment.bindDropOffLocationUpdate(value.name)
    }
  }
}
