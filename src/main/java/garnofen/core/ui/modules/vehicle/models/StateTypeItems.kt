package garnofen.core.ui.modules.vehicle.models

import garnofen.core.data.scope.transport.availability_item.VehicleType

/**
 * The non-car rows of the results list; the numbers are ResultsAdapter's row types.
 */

/** No car at all for the search: the empty state with "edit search". */
class EmptyStateTypeItem : VehicleType {
    override fun getType(): Int = 9
}

/** Cars were found but the filters hide them all. */
class EmptyStateFilteredTypeItem : VehicleType {
    override fun getType(): Int = 8
}

/** The search could not reach the server: the "try again" card. */
class ErrorStateTypeItem : VehicleType {
    override fun getType(): Int = 10
}

/**
 * The free-cancellation banner with its window in hours. (Its row type is VehicleType's Int, so
 * it cannot also be a TopBannerTypeProvider, whose type is the banner enum.)
 */
class FreeCancellationTypeItem(val hours: Int) : VehicleType {
    override fun getType(): Int = 0
}
