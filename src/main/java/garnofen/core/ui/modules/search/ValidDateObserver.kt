/*
 * Suspends while feeding viewModel.isValidDate values to an EmptyDatesFieldCollector.
 */
package garnofen.core.ui.modules.search

internal suspend fun SearchFragment.observeValidDate() {
    viewModel.isValidDate.collect(EmptyDatesFieldCollector(this))
}
