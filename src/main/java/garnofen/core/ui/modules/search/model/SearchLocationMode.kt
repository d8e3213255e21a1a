package garnofen.core.ui.modules.search.model

/**
 * A new search, or the edit of the current one (the age then comes from the rental core).
 */
sealed class SearchLocationMode {
    object NewMode : SearchLocationMode()
    object EditMode : SearchLocationMode()
}
