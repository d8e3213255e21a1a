package garnofen.core.data.session

import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.sales.data.Sales

/**
 * Everything one SDK session knows: the search (rentalCore), the driver, the chosen car and its
 * extras, cover, filters, loyalty, sales and security, with the local lookup tables.
 */
class SessionData(
    private val localData: LocalData,
    private val settings: Settings,
    private val rentalCore: RentalCore,
    private val ctPassenger: CTPassenger,
    private val insurance: Insurance,
    private val transport: Transport,
    private val filters: Filters,
    private val extras: Extras,
    private val loyalty: Loyalty,
    private val sales: Sales,
    private val security: Security,
) {
    fun localData() = localData
    fun settings() = settings
    fun rentalCore() = rentalCore
    fun passenger() = ctPassenger
    fun insurance() = insurance
    fun transport() = transport
    fun filters() = filters
    fun extras() = extras
    fun loyalty() = loyalty
    fun sales() = sales
    fun security() = security
}
