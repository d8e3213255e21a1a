package garnofen.core.ui.modules.search.model

/**
 * What the search form holds when Search is tapped: the typed field texts, the driver age and
 * which age chip is checked.
 */
data class SearchCriteriaData(
    val pickupLocation: String,
    val returnLocation: String,
    val travelDates: String,
    val passengerAge: Int,
    val hasMiddleDriverAge: Boolean,
    val hasSeniorDriverAge: Boolean,
    val hasYouthDriverAge: Boolean
)
