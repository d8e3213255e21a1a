package garnofen.core.data.pojo

/**
 * Everything an abandonment ("send my search") request is built from.
 */
data class AbandonmentData(
    val hasConsent: Boolean,
    val baseUrl: String,
    val tripData: TripData,
    val engineSettings: EngineSettings,
    val passengerDetails: PassengerDetails,
    val vehicleData: VehicleData,
    val transactionData: TransactionData,
)
