package garnofen.core.ui.modules.search

import garnofen.core.ui.modules.search.model.SearchCriteriaData
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until searchValidState completes or the calling coroutine is cancelled.
 */
internal suspend fun CoroutineScope.collectDateValidity(
  fragment: SearchFragment,
  data: SearchCriteriaData
): Unit = fragment.viewModel.searchValidState.collect(DateValidCollector(fragment, data))
