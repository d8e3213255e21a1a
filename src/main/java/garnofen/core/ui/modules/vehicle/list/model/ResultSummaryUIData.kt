package garnofen.core.ui.modules.vehicle.list.model

/**
 * The results summary row: the sort order ("RECOMMENDED" or "PRICE"), how many cars are listed
 * and whether the "recommended" info icon is offered.
 */
data class ResultSummaryUIData(
    val sortType: String,
    val quantityCars: Int,
    val showInfoIcon: Boolean
)
