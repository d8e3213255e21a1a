package garnofen.core.ui.modules.filters.presenter

import analytics.ActionEvent
import analytics.AnalyticsTracker
import garnofen.core.R
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.Option
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

/**
 * The filters screen's logic: it works on the shared [Filters] the results list filters by, counts
 * the cars the current choice leaves and publishes the choice on apply.
 */
class FiltersPresenter(
    private val languages: Languages,
    private val filters: Filters,
    private val tagging: Tagging,
    private val filtersInteractor: FiltersInteractor,
    private val analyticsTracker: AnalyticsTracker
) {

    /** The groups in screen order. */
    fun groups(): List<Filter> = filters.getFilterList().sortedBy { it.filterOrder }

    fun carSizeGroup(): Filter? = filters.getByName(Filters.FILTER_CAR_SIZE)

    fun generalGroups(): List<Filter> = groups().filter {
        it.name != Filters.FILTER_CAR_SIZE && it.name != Filters.FILTER_PRICE_RANGE
    }

    fun title(filter: Filter): String = filter.title?.let { languages.get(it) } ?: filter.name

    /** An option's text: its string when it has one, else its name. */
    fun optionName(option: Option): String = if (option.nameId != 0) languages.get(option.nameId) else option.name

    fun priceUiData(): PriceFilterUiData? = filtersInteractor.priceFilterUiData

    /** The range chosen on the slider, null when the price filter is off. */
    fun selectedPriceRange(): Pair<Double, Double>? =
        filters.getByName(Filters.FILTER_PRICE_RANGE)?.options?.firstOrNull { it.isChecked }
            ?.priceOption?.priceRange

    /** Turns the price filter on for [range], or off for null. */
    fun onPriceRangeChanged(range: Pair<Double, Double>?) {
        val group = filters.getByName(Filters.FILTER_PRICE_RANGE) ?: return
        val uiData = priceUiData() ?: return
        val option = filtersInteractor.priceOption(uiData, range ?: uiData.range)
        option.isChecked = range != null
        group.options = mutableListOf(option)
    }

    /** How many cars the current choice lets through. */
    fun resultCount(): Int = filtersInteractor.filterAvailabilityItems("RECOMMENDED").size

    fun showCarsText(): String = languages.get(R.string.filter_showxcars)
        .replace("\${x}", resultCount().toString())

    fun clearAll() {
        filters.getFilterList().flatMap { it.options }.forEach { it.isChecked = false }
    }

    /** Publishes the choice; the results list re-filters on it. */
    fun apply() {
        analyticsTracker.trackAction(
            ActionEvent("Search result filters", "Filter", "apply", property = filters.checkedCount.toString())
        )
        tagging.tagScreen("filters", "apply")
        filters.filtersUpdated()
    }
}
