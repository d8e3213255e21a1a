package garnofen.core.ui.modules.search

import garnofen.core.ui.modules.search.model.SearchCriteriaData
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until hasValidFields completes or the calling coroutine is cancelled.
 */
internal suspend fun CoroutineScope.collectDateValidity(
  fragment: SearchFragment,
  data: SearchCriteriaData
) = fragment.viewModel.hasValidFields.collect(DateValidCollector(fragment, data))
