/*
 * Suspends while feeding drop-off validity values to EmptyDropOffFieldCollector, until the flow
 * completes or the coroutine is cancelled.
 */
package garnofen.core.ui.modules.search

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectDropOffLocationValidity(fragment: SearchFragment): Unit = fragment.viewModel
  .isValidDropOffLocation
  .collect(EmptyDropOffFieldCollector(fragment))
