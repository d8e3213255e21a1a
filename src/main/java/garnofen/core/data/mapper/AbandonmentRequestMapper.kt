/*
 * Builds the request that reports an abandoned vehicle booking, starting from one AbandonmentData.
 * toAbandonmentRequest fills in the target, the language and the point of sale, then passes the
 * nested AbandonmentInfo to helpers for the customer, the zones, the downtown flag, the deeplink
 * and a JSON payload. The deeplink and the payload both go through toEncodedUrlOrNull, and a null
 * from either makes the whole request null. The deeplink's query map starts from fixed engine,
 * trip and passenger values, and the pickup and drop-off helpers then add to that same map.
 */
package garnofen.core.data.mapper

import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.abandonment.AbandonmentCustomer
import garnofen.api.ota.rental.abandonment.AbandonmentInfo
import garnofen.api.ota.rental.abandonment.AbandonmentPrimary
import garnofen.api.ota.rental.abandonment.AbandonmentRequest
import garnofen.api.ota.rental.abandonment.Attributes
import garnofen.api.ota.rental.abandonment.Data
import garnofen.api.ota.rental.abandonment.LocalisedStrings
import garnofen.api.ota.rental.abandonment.PersonName
import garnofen.api.ota.rental.abandonment.Price
import garnofen.api.ota.rental.abandonment.Supplier
import garnofen.api.ota.rental.abandonment.TPAExtensions
import garnofen.api.ota.rental.abandonment.VehAvailRQInfo
import garnofen.core.data.pojo.AbandonmentData
import garnofen.core.data.pojo.CitizenCountryName
import garnofen.core.data.pojo.PassengerDetails
import garnofen.core.data.pojo.TransactionData
import garnofen.core.data.pojo.VehicleData
import garnofen.core.data.pojo.target
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.utils.extensions.addURLParams
import garnofen.core.utils.extensions.toEncodedUrlOrNull
import com.google.gson.Gson

object AbandonmentRequestMapper {

    /**
     * force and ct are always sent with these fixed values, whatever the input.
     */
    private const val FORCE_VALUE = "vehicle"
    private const val CT_VALUE = "MO"
    private const val REFERENCE_ID_PARAM = "refID"
    private const val FORCE_PARAM = "force"
    private const val CT_PARAM = "ct"
    private const val CLIENT_ID_PARAM = "clientID"
    private const val CURRENCY_PARAM = "curr"
    private const val AGE_PARAM = "age"
    private const val LANGUAGE_PARAM = "ln"
    private const val RESIDENCY_PARAM = "residenceID"
    private const val PICKUP_UP_DATETIME_PARAM = "pickupDateTime"
    private const val RETURN_DATETIME_PARAM = "returnDateTime"
    private const val ENGINE_LOAD_ID_PARAM = "elID"
    private const val PICKUP_COUNTRY_CODE_PARAM = "pickupCountryCode"
    private const val PICKUP_NAME_PARAM = "pickupName"
    private const val PICKUP_ID_PARAM = "pickupID"
    private const val PICKUP_LAT_PARAM = "pickupLat"
    private const val PICKUP_LNG_PARAM = "pickupLng"
    private const val RETURN_COUNTRY_CODE_PARAM = "returnCountryCode"
    private const val RETURN_ID_PARAM = "returnID"
    private const val COUNTRY_ID_PARAM = "countryID"
    private const val RETURN_LNG_PARAM = "returnLng"
    private const val RETURN_LAT_PARAM = "returnLat"
    private const val RETURN_NAME_PARAM = "returnName"

    /**
     * Returns null when the info cannot be built. As a side effect it may write the engine load id
     * onto the Engine passed in, so the caller's Engine changes as well.
     */
    fun toAbandonmentRequest(abandonmentData: AbandonmentData, gson: Gson, engine: Engine): AbandonmentRequest? {
        val info = abandonmentInfo(abandonmentData, gson) ?: return null
        return AbandonmentRequest(
            target = target(abandonmentData.engineSettings.environment),
            language = abandonmentData.engineSettings.language,
            pos = Pos(
                affiliateCode = abandonmentData.engineSettings.clientId,
                engineLoadID = abandonmentData.engineSettings.engineLoadId,
                customerId = abandonmentData.engineSettings.customerId
            ).apply {
                // A blank id such as "" or "  " leaves the engine's current engineLoadID
                // untouched. This runs while Pos is built, before AbandonmentRequest is built.
                if (abandonmentData.engineSettings.engineLoadId.isNotBlank())
                    engine.engineLoadID = abandonmentData.engineSettings.engineLoadId
            },
            abandonmentInfo = info,
            engine = engine
        )
    }

    /**
     * Arguments are evaluated in order, so a null deeplink returns before data() is ever called. A
     * missing pickup or drop-off location gives an empty zone string, not null.
     */
    private fun abandonmentInfo(abandonmentData: AbandonmentData, gson: Gson): AbandonmentInfo? {
        return AbandonmentInfo(
            customer = customer(abandonmentData.passengerDetails),
            pickupZone = abandonmentData.tripData.pickupLocation?.airportCode ?: "",
            dropZone = abandonmentData.tripData.dropOffLocation?.airportCode ?: "",
            returnDateTime = abandonmentData.tripData.dropOffDateTime,
            downtownMix = isDowntown(
                abandonmentData.tripData.pickupLocation,
                abandonmentData.tripData.dropOffLocation
            ),
            tpaExtensions = VehAvailRQInfo(TPAExtensions(abandonmentData.hasConsent)),
            deeplink = deepLinkURL(abandonmentData) ?: return null,
            data = data(abandonmentData, gson) ?: return null
        )
    }

    private fun customer(passengerDetails: PassengerDetails): AbandonmentCustomer {
        return AbandonmentCustomer(
            primary = AbandonmentPrimary(
                personName = PersonName(
                    givenName = passengerDetails.passengerName,
                    surname = passengerDetails.passengerSurname,
                ),
                email = passengerDetails.passengerEmail,
                citizenCountryName = CitizenCountryName(passengerDetails.passengerCountryCode)
            )
        )
    }

    /**
     * Gives true only in the two cases at the second and third branches. In both, the pickup has
     * no airport code but has non-blank coordinates. Example: pickup code "" with lat "1.0" and
     * lng "2.0", and drop code "ABC", gives true. Every other combination gives false, including
     * the case where both locations have codes.
     */
    private fun isDowntown(pickUpLocation: Location?, dropOffLocation: Location?): Boolean {
        val pickupZone = pickUpLocation?.airportCode ?: ""
        val dropZone = dropOffLocation?.airportCode ?: ""
        return when {
            pickupZone.isNotBlank() && dropZone.isNotBlank() -> false
            pickupZone.isBlank()
                    && dropZone.isBlank()
                    && pickUpLocation.coordinatesNotBlank()
                    && dropOffLocation.coordinatesNotBlank() -> true
            pickupZone.isBlank()
                    && dropZone.isNotBlank()
                    && pickUpLocation.coordinatesNotBlank() -> true
            // This branch gives the same false as else, so it does not change the result.
            pickupZone.isNotBlank()
                    && dropZone.isBlank()
                    && dropOffLocation.coordinatesNotBlank() -> false
            else -> false
        }
    }

    /**
     * A null location gives null latitude and longitude, which isNullOrBlank treats as blank, so
     * the result is false.
     */
    private fun Location?.coordinatesNotBlank(): Boolean =
        !this?.latitude.isNullOrBlank() && !this?.longitude.isNullOrBlank()

    /**
     * The Data object is serialised with Gson and then URL-encoded. If toEncodedUrlOrNull returns
     * null, this returns null, and so does abandonmentInfo.
     */
    private fun data(abandonmentData: AbandonmentData, gson: Gson): String? {
        val data = Data(
            name = abandonmentData.vehicleData.name,
            description = abandonmentData.vehicleData.orSimilarString,
            picture = abandonmentData.vehicleData.picture.split("?")
                .run {
                    if (isNotEmpty()) {
                        this[0]
                    } else abandonmentData.vehicleData.picture
                },
            specialOffer = abandonmentData.vehicleData.specialOffer,
            price = price(abandonmentData.transactionData),
            attributes = attributes(abandonmentData.vehicleData),
            supplier = supplier(abandonmentData.vehicleData),
            localisedString = localisedStrings(abandonmentData.transactionData)
        )
        return gson.toJson(data, Data::class.java).toEncodedUrlOrNull()
    }

    /**
     * A null insurance cost is sent as 0. The other fields are copied unchanged.
     */
    private fun price(transactionData: TransactionData) =
        Price(
            rate = transactionData.costPerDay,
            total = transactionData.totalCost,
            insurance = transactionData.insuranceCost ?: 0,
            currency = transactionData.currency,
            discount = transactionData.discountedPrice
        )

    /**
     * lowercase() uses the invariant locale, so "Automatic" becomes "automatic" on any device
     * locale.
     */
    private fun attributes(vehicleData: VehicleData) =
        Attributes(
            passengers = vehicleData.passengers,
            doors = vehicleData.doors,
            bags = vehicleData.bags,
            transmission = vehicleData.transmission.lowercase()
        )


    private fun supplier(vehicleData: VehicleData) =
        Supplier(
            picture = vehicleData.supplierPicture.split("https:").run {
                if (size > 1) {
                    this[1]
                } else vehicleData.supplierPicture
            },
            name = vehicleData.supplierName,
            rating = vehicleData.supplierRating.toString()
        )

    private fun localisedStrings(transactionData: TransactionData) =
        LocalisedStrings(
            total = transactionData.totalLocalisedString,
            day = transactionData.dayLocalisedString
        )


    /**
     * Fixed keys go in first. The location helpers then add keys that never clash with these, so
     * nothing is overwritten. The finished map is appended to baseUrl and encoded, and a null from
     * the encoding makes the deeplink null.
     */
    private fun deepLinkURL(abandonmentData: AbandonmentData): String? {
        val params = hashMapOf(
            AGE_PARAM to abandonmentData.passengerDetails.passengerAge.toString(),
            CLIENT_ID_PARAM to abandonmentData.engineSettings.clientId,
            CT_PARAM to CT_VALUE,
            CURRENCY_PARAM to abandonmentData.transactionData.currency,
            ENGINE_LOAD_ID_PARAM to abandonmentData.engineSettings.engineLoadId,
            PICKUP_UP_DATETIME_PARAM to abandonmentData.tripData.pickUpDateTime,
            RESIDENCY_PARAM to abandonmentData.passengerDetails.passengerCountryCode,
            RETURN_DATETIME_PARAM to abandonmentData.tripData.dropOffDateTime,
            LANGUAGE_PARAM to abandonmentData.engineSettings.language,
            REFERENCE_ID_PARAM to abandonmentData.vehicleData.vehicleId,
            FORCE_PARAM to FORCE_VALUE
        ).apply {
            // A missing pickup or drop-off location adds no location parameters for that end.
            abandonmentData.tripData.pickupLocation?.run {
                setUpPickUpLocationData(this, this@apply)
            }
            abandonmentData.tripData.dropOffLocation?.run {
                setUpDropOffLocationData(this, this@apply)
            }
        }

        return abandonmentData.baseUrl
            .addURLParams(params)
            .toEncodedUrlOrNull()
    }

    /**
     * The pickup country code goes under both countryID and pickupCountryCode. Coordinates are
     * added only when both are non-null, even if blank, which is less strict than
     * coordinatesNotBlank. The name is added only when non-blank.
     */
    private fun setUpPickUpLocationData(
        pickUpLocation: Location,
        params: HashMap<String, String>
    ) {
        pickUpLocation.countryCode?.let {
            params[COUNTRY_ID_PARAM] = it
            params[PICKUP_COUNTRY_CODE_PARAM] = it
        }
        if (pickUpLocation.longitude != null && pickUpLocation.latitude != null) {
            params[PICKUP_LAT_PARAM] = pickUpLocation.latitude!!
            params[PICKUP_LNG_PARAM] = pickUpLocation.longitude!!
        }
        if (!pickUpLocation.name.isNullOrBlank()) {
            params[PICKUP_NAME_PARAM] = pickUpLocation.name!!
        }
        pickUpLocation.code?.run {
            // Only positive codes are sent: 42 becomes "42", while 0 or -1 is left out.
            if (this > 0) {
                params[PICKUP_ID_PARAM] = this.toString()
            }
        }
    }

    /**
     * Mirrors the pickup helper with the return keys, except that there is no countryID entry.
     */
    private fun setUpDropOffLocationData(
        dropOffLocation: Location,
        params: HashMap<String, String>
    ) {
        dropOffLocation.countryCode?.let {
            params[RETURN_COUNTRY_CODE_PARAM] = it
        }
        if (dropOffLocation.latitude != null && dropOffLocation.longitude != null) {
            params[RETURN_LAT_PARAM] = dropOffLocation.latitude!!
            params[RETURN_LNG_PARAM] = dropOffLocation.longitude!!
        }
        if (!dropOffLocation.name.isNullOrBlank()) {
            params[RETURN_NAME_PARAM] = dropOffLocation.name!!
        }
        dropOffLocation.code?.run {
            if (this > 0) {
                params[RETURN_ID_PARAM] = this.toString()
            }
        }
    }
}
