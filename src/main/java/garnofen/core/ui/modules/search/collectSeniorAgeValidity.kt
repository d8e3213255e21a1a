/*
 * Collects senior-age validity only if the senior chip is active when called; otherwise it returns
 * at once.
 */
package garnofen.core.ui.modules.search

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectSeniorAgeValidity(fragment: SearchFragment) {
  if (fragment.isSeniorChipActive()) {
    fragment.viewModel.isValidSeniorAge.collect(SeniorAgeCollector(fragment))
  }
}
