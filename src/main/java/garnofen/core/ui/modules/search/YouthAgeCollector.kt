/*
 * On each false emission, shows the young-driver age error with its placeholders filled in, then
 * calls onDriverFieldTextChangeListener; true does nothing.
 */
package garnofen.core.ui.modules.search

import garnofen.core.R
import kotlinx.coroutines.flow.FlowCollector

internal class YouthAgeCollector(
  private val fragment: SearchFragment
) : FlowCollector<Boolean> {
  /**
   * These are strings because they go straight into the message text: ${x} becomes 18 and ${y}
   * becomes 29.
   */
  companion object {
    private const val AGE_YOUTH_MIN = "18"
    private const val AGE_YOUTH_MAX = "29"
  }
  override suspend fun emit(value: Boolean) {
    if (value.not()) {
      fragment.run {
        showDriverFieldError(
          getString(R.string.DriverAgeYoung_Error)
            .replace("\${x}", AGE_YOUTH_MIN)
            .replace("\${y}", AGE_YOUTH_MAX)
        )
        onDriverFieldTextChangeListener()
      }
    }
  }
}
