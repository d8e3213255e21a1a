/*
 * On each false emission, shows the senior driver-age error with its ${x} placeholder replaced by
 * "69", then calls onDriverFieldTextChangeListener; true does nothing.
 */
package garnofen.core.ui.modules.search

import garnofen.core.R
import kotlinx.coroutines.flow.FlowCollector

internal class SeniorAgeCollector(
  private val fragment: SearchFragment
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (value.not()) {
      fragment.run {
        showDriverFieldError(
          getString(R.string.DriverAgeElder_Error)
            .replace("\${x}", "69")
        )
        onDriverFieldTextChangeListener()
      }
    }
  }
}
