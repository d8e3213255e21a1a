package garnofen.core.ui.modules.sales.data

import garnofen.core.data.scope.RentalCore

/**
 * Sale state of the session: the search it applies to and the currency of its amounts.
 */
class Sales(
    val rentalCore: RentalCore,
    val currency: String,
)
