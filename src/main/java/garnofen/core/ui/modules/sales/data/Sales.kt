package garnofen.core.ui.modules.sales.data

import garnofen.core.data.scope.RentalCore

/**
 * Sale state of the session: the search it applies to, the currency of its amounts and the sale
 * read for them (null while none runs).
 */
class Sales(
    val rentalCore: RentalCore,
    val currency: String,
) {
    var salesResponse: SalesResponse? = null
}
