package garnofen.core.ui.modules.filters.domain

import garnofen.core.ui.modules.filters.Filters

/**
 * Checks or unchecks options of the shared [Filters] and publishes the change, so the results
 * list re-filters.
 */
class ApplyFiltersUseCase(private val filters: Filters) {

    /** Sets the option keyed [optionKey] in every group that has one; false when none has. */
    fun setChecked(optionKey: String, checked: Boolean): Boolean {
        val options = filters.getFilterList().flatMap { it.options }.filter { it.optionKey == optionKey }
        options.forEach { it.isChecked = checked }
        return options.isNotEmpty()
    }

    fun isChecked(optionKey: String): Boolean =
        filters.getFilterList().flatMap { it.options }.any { it.optionKey == optionKey && it.isChecked }

    /** Unchecks every option of every group. */
    fun clear() {
        filters.getFilterList().flatMap { it.options }.forEach { it.isChecked = false }
    }

    /** Unchecks the options of the group titled [title]. */
    fun clearGroup(title: Int) {
        filters.getFilterList().filter { it.title == title }.flatMap { it.options }
            .forEach { it.isChecked = false }
    }

    fun apply() {
        filters.filtersUpdated()
    }
}
