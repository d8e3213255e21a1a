package garnofen.core.ui.modules.absSearch

/** A row of a searchable list. */
sealed class SearchListItem {
    /** A place of residence (a province) to pick: its code and its shown name. */
    data class ResidencyUiData(val key: String, val label: String) : SearchListItem()
}
