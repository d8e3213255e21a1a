/*
 * Assembles an AbandonmentData record from the engine, rental, passenger and availability inputs.
 * The public abandonmentData call builds each section through a private helper: trip details from
 * the rental, engine settings from constructor state, passenger details, vehicle data and
 * transaction prices. Nullable source values mostly fall back to empty strings, zero or false
 * instead of being carried over. The class keeps no state besides its constructor fields, so each
 * call reads the engine's current identifiers afresh.
 */
package garnofen.core.ui.modules.user.usecase

import garnofen.core.data.pojo.AbandonmentData
import garnofen.core.data.pojo.EngineSettings
import garnofen.core.data.pojo.PassengerDetails
import garnofen.core.data.pojo.TransactionData
import garnofen.core.data.pojo.TripData
import garnofen.core.data.pojo.VehicleData
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

/**
 * Holds the engine, client, environment and language values shared by every record this builds.
 */
class AbandonmentUseCase(
    private val engine: Engine,
    private val clientId: String,
    private val environment: String,
    private val language: String,
) {

    /**
     * Reads uniqueID and engineLoadID on each call and substitutes empty strings when either is
     * null.
     */
    private fun engineSettings() = EngineSettings(
        clientId,
        engine.uniqueID ?: "",
        environment,
        engine.engineLoadID ?: "",
        language
    )

    /**
     * Name and surname default to empty strings, the email is passed through unchanged, and the
     * age is safeIntAge converted with toInt().
     */
    private fun passengerDetails(ctPassenger: CTPassenger, passengerCountry: String) =
        PassengerDetails(
            ctPassenger.name ?: "",
            ctPassenger.surname ?: "",
            ctPassenger.email,
            passengerCountry,
            ctPassenger.safeIntAge.toInt()
        )

    /**
     * Prices fall back to 0 without an availability item, and the per-day price also depends on
     * the rental. An insurance price of null or exactly 0.0 becomes null, so zero-cost insurance
     * counts as none: 0.0 gives null, while 12.5 stays 12.5.
     */
    private fun transactionData(
        transactionCurrency: String,
        availabilityItem: AvailabilityItem?,
        rentalCore: RentalCore,
        insurancePrice: Double?,
        totalLocalisedString: String,
        dayLocalisedString: String
    ) = TransactionData(
        transactionCurrency,
        availabilityItem?.getPerDayPrice(rentalCore) ?: 0,
        availabilityItem?.totalPrice ?: 0,
        if (insurancePrice == null || insurancePrice == 0.0) null else insurancePrice,
        availabilityItem?.totalPriceBeforeDiscount ?: 0,
        totalLocalisedString,
        dayLocalisedString

    )

    /**
     * Copies the pickup and drop-off locations and the OTA-format date strings from the rental
     * unchanged.
     */
    private fun tripData(rentalCore: RentalCore) = TripData(
        rentalCore.pickUplocation,
        rentalCore.dropOffLocation,
        rentalCore.pickupDateStringOTAFormat,
        rentalCore.dropoffDateStringOTAFormat
    )

    /**
     * Each field is reached through safe calls, so a null item, vehicle, rsInfo, extension or
     * picture record yields the defaults: empty strings, zero counts and a 0.0 review. The
     * special-offer flag is true only when specialOffers() returns a non-empty collection.
     */
    private fun vehicleData(availabilityItem: AvailabilityItem?) = VehicleData(
        availabilityItem?.vehicle?.name ?: "",
        availabilityItem?.vehicle?.orSimilar ?: "",
        availabilityItem?.vehicle?.referenceId ?: "",
        availabilityItem?.vehicle?.picture ?: "",
        availabilityItem?.vehicle?.noPassengers ?: 0,
        availabilityItem?.vehicle?.doors ?: 0,
        availabilityItem?.vehicle?.noBags ?: 0,
        availabilityItem?.vehicle?.transmission?.name ?: "",
        availabilityItem?.rsInfo?.tpaExtensions?.vendorPictureURL?.text ?: "",
        availabilityItem?.rsInfo?.tpaExtensions?.vendorPictureURL?.uiToken ?: "",
        availabilityItem?.infoWrapper?.overallReview ?: 0.0,
        availabilityItem?.specialOffers()?.isNotEmpty() ?: false
    )

    /**
     * Builds the sections in AbandonmentData's argument order. The same availabilityItem feeds
     * both the vehicle and the transaction sections, so a null item produces default vehicle
     * fields and zero prices together.
     */
    fun abandonmentData(
        hasMarketingConsent: Boolean,
        rentalCore: RentalCore,
        ctPassenger: CTPassenger,
        passengerCountry: String,
        transactionCurrency: String,
        availabilityItem: AvailabilityItem?,
        insurancePrice: Double?,
        baseUrl: String,
        totalLocalisedString: String,
        dayLocalisedString: String
    ) = AbandonmentData(
        hasMarketingConsent,
        baseUrl,
        tripData(rentalCore),
        engineSettings(),
        passengerDetails(ctPassenger, passengerCountry),
        vehicleData(availabilityItem),
        transactionData(
            transactionCurrency,
            availabilityItem,
            rentalCore,
            insurancePrice,
            totalLocalisedString,
            dayLocalisedString
        )
    )
}
