/*
 * Bundles the state passed through the booking flow: config, search, vehicle list, customer,
 * chosen vehicle, an optional reservation, and the current step as a string.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class BookingFlowData(
        val configData: ConfigData,
        val searchData: SearchData,
        val vehiclesData: List<VehiclesData>,
        val customerData: CustomerData,
        val vehicleData: VehicleData,
        val reservationData: ReservationData?,
        val step: String
)
