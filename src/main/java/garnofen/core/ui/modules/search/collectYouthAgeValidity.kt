/*
 * Collects youth-age validity only if the youth chip is active when called; otherwise it returns
 * at once.
 */
package garnofen.core.ui.modules.search

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectYouthAgeValidity(fragment: SearchFragment) {
  if (fragment.isYouthAgeChipActive()) {
    fragment.viewModel.isValidYouthAge.collect(YouthAgeCollector(fragment))
  }
}
