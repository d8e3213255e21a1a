/*
 * Suspends while feeding pickup validity values to EmptyPickupFieldCollector, until the flow
 * completes or the coroutine is cancelled.
 */
package garnofen.core.ui.modules.search

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectPickupLocationValidity(fragment: SearchFragment): Unit = fragment.viewModel
  .isValidPickupLocation
  .collect(EmptyPickupFieldCollector(fragment))
