/*
 * Builds the request objects for car availability searches, reservations and IP-to-country lookups
 * from the rental session state (RentalCore, Settings, Engine, passenger, extras, insurance). The
 * providers form a chain: small parts such as Pos, the rental cores, Customer and TPAExtensions
 * feed into VehAvailRQCore and VehResRQCore, and these are combined into OTAVehAvailRateRQ,
 * VehicleReservationRQ or PayloadRequest. PayloadRequest can then be serialised to JSON. Two
 * unrelated VehRentalCore types exist, one for booking and one for availability, and they treat a
 * missing drop-off location differently. The payment card is filled with bracketed token strings
 * instead of real card values.
 */
package garnofen.core.di.providers.api

import garnofen.api.WINDOW
import garnofen.api.booking.models.rq.ArrivalDetails
import garnofen.api.booking.models.rq.Customer
import garnofen.api.booking.models.rq.DriverType
import garnofen.api.booking.models.rq.Gateway
import garnofen.api.booking.models.rq.PayloadRequest
import garnofen.api.booking.models.rq.PickUpLocation
import garnofen.api.booking.models.rq.PlainTextContainer
import garnofen.api.booking.models.rq.Primary
import garnofen.api.booking.models.rq.RateQualifier
import garnofen.api.booking.models.rq.Reference
import garnofen.api.booking.models.rq.RentalPaymentCard
import garnofen.api.booking.models.rq.RentalPaymentPref
import garnofen.api.booking.models.rq.Results
import garnofen.api.booking.models.rq.ReturnLocation
import garnofen.api.booking.models.rq.SpecialEquipPref
import garnofen.api.booking.models.rq.SpecialEquipPrefs
import garnofen.api.booking.models.rq.TPAExtensions
import garnofen.api.booking.models.rq.TPA_Extensions
import garnofen.api.booking.models.rq.ThreeDomainSecurity
import garnofen.api.booking.models.rq.VehRentalCore
import garnofen.api.booking.models.rq.VehResRQCore
import garnofen.api.booking.models.rq.VehResRQInfo
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.common.rq.Pos
import garnofen.api.local.LocalData
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo
import garnofen.core.data.Settings
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.external.type.CTPromotionCodeType

import com.google.gson.Gson

import java.util.Locale

internal class RequestObjectModule {

    /**
     * Builds the booking-side rental core. Both dates use the "yyyy-MM-dd'T'HH:mm:ss" pattern,
     * which has second precision and no time zone.
     */
    fun provideVehRentalCore(core: RentalCore): VehRentalCore {
        val pickUpLocation = core.pickUplocation?.code?.toString()
        val returnLocation = core.dropOffLocation?.code?.toString()

        val pu = UnitsConverter.calendarToString(core.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val dropOff = UnitsConverter.calendarToString(core.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss")

        val pickUp = PickUpLocation("GARNOFEN", pickUpLocation)
        // A return code that is null or empty falls back to the pick-up code. For example, pick-up
        // "123" with no drop-off sends "123" for both locations.
        val dropOffLocation = if (returnLocation.isNullOrEmpty()) pickUpLocation else returnLocation
        val dropOffLocationDetails = ReturnLocation("GARNOFEN", dropOffLocation)
        return VehRentalCore(pu, dropOff, pickUp, dropOffLocationDetails)
    }

    /**
     * Builds the availability-side rental core, which also carries coordinates and a code context
     * for each location.
     */
    fun providesVehRentalCore(rentalCore: RentalCore): garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore {
        val pickupDateTTime = UnitsConverter.calendarToString(rentalCore.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val returnDateTime = UnitsConverter.calendarToString(rentalCore.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss")

        val pickUpTime = rentalCore.pickUplocation?.code?.toString()
        // Unlike provideVehRentalCore, only null falls back to the pick-up code here; an empty
        // drop-off code is sent as it is.
        val returnTime = rentalCore.dropOffLocation?.code?.toString() ?: pickUpTime

        // String interpolation turns a missing location into the literal "null,null" rather than
        // null.
        val puLatLong = "${rentalCore.pickUplocation?.latitude},${rentalCore.pickUplocation?.longitude}"
        val roLatLong = "${rentalCore.dropOffLocation?.latitude},${rentalCore.dropOffLocation?.longitude}"

        // A location of type "1" always gets the context "GARNOFEN"; any other type uses the
        // location's own codeContext, which can be null.
        val pickUpContext = if (rentalCore.pickUplocation?.type == "1") {
            "GARNOFEN"
        } else rentalCore.pickUplocation?.codeContext

        val dropOffContext = if (rentalCore.dropOffLocation?.type == "1") {
            "GARNOFEN"
        } else rentalCore.dropOffLocation?.codeContext

        return garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore(
            pickupDateTTime,
            returnDateTime,
            pickUpContext,
            pickUpTime,
            dropOffContext,
            returnTime,
            puLatLong,
            roLatLong
        )
    }

    /**
     * The arguments are positional, so their order must match the VehAvailRQInfo constructor. The
     * benefit codes already applied to the rental are included at the end.
     */
    fun providesVehAvailRQInfo(engine: Engine, settings: Settings, rentalCore: RentalCore) =
            VehAvailRQInfo(
                    null,
                    settings.country,
                    null,
                    true,
                    5,
                    "Android Engine",
                    "ANDROID-V1",
                    null,
                    null,
                    null,
                    engine,
                "14.14.1",
                "MOBILEANDROID",
                rentalCore.benefitsCodeAppliedRequestObject
            )


    /**
     * The OTA message version is fixed at "1.005", and apiTarget sets the test or production mode.
     */
    fun providesOTAVehAvailRateRQ(
            apiTarget: String,
            localeLanguage: String,
            pos: Pos,
            vehAvailRQCore: VehAvailRQCore,
            vehAvailRQInfo: VehAvailRQInfo
    ): OTAVehAvailRateRQ =
            OTAVehAvailRateRQ(
                    apiTarget,
                    "1.005",
                    localeLanguage,
                    pos,
                    vehAvailRQCore,
                    vehAvailRQInfo
            )

    /**
     * The Pos combines currency and country from settings with the client, order and engine
     * identifiers. The availability, reservation, payload and IP-to-country requests in this
     * module all reuse it.
     */
    fun providesPos(
        settings: Settings,
        clientId: String,
        orderId: String?,
        engine: Engine
    ): Pos =
        Pos(
                settings.currency,
                settings.country,
                clientId,
                orderId,
                engine.uniqueID,
                engine.engineLoadID
        )


    /**
     * Wraps the reservation in the OTA 2003/05 namespace with version "3.000", and paymentTarget
     * becomes testMode.
     */
    fun providesPayloadRequest(
            paymentTarget: String,
            pos: Pos,
            vehResRQCore: VehResRQCore,
            paymentEnableVehResRQInfo: VehResRQInfo,
            localeLanguage: String
    ): PayloadRequest =
            PayloadRequest(
                    xmlns = "http://www.opentravel.org/OTA/2003/05",
                    version = "3.000",
                    testMode = paymentTarget,
                    localeLanguage = localeLanguage,
                    pos = pos,
                    vehResRQCore = vehResRQCore,
                    vehResRQInfo = paymentEnableVehResRQInfo
            )

    /**
     * The JSON field names and null handling depend on how the supplied Gson instance is
     * configured.
     */
    fun providesPayloadRequestString(gson: Gson, payloadRequest: PayloadRequest): String = gson.toJson(payloadRequest)

    /**
     * rateQualifier is null unless pay-later is selected (see providesRateQualifier).
     */
    fun providesVehResRQCore(
            vehRentalCore: VehRentalCore,
            customer: Customer,
            driverType: DriverType,
            specialEquipPrefs: SpecialEquipPrefs,
            rateQualifier: RateQualifier?
    ): VehResRQCore =
            VehResRQCore(
                    "All",
                    vehRentalCore,
                    customer,
                    driverType,
                    specialEquipPrefs,
                    rateQualifier
            )

    fun provideDriverType(rentalCore: RentalCore) = DriverType(rentalCore.age.toString())

    /**
     * A null or empty flight number gives placeholder details, because the safe call yields null
     * or true and neither equals false.
     */
    fun providesArrivalDetails(ctPassenger: CTPassenger): ArrivalDetails? =
            ctPassenger.flightNumber.let { flightNumber ->
                if (flightNumber?.isEmpty() != false) {
                    ArrivalDetails(
                        type = "14",
                        number = "0000",
                        code = "XX"
                    )
                } else {
                    // All whitespace is removed first, so "XY 123" becomes "XY123".
                    val number = "\\s+".toRegex().replace(flightNumber, "")
                    // The first two characters become the code and the rest becomes the number, so
                    // "XY123" gives code "XY" and number "123". A result of two characters or
                    // fewer, such as "XY" or an input made only of spaces, returns null and not
                    // the placeholder.
                    if (number.length <= 2) null
                    else ArrivalDetails(
                            type = "14",
                            number = number.substring(2, number.length),
                            code = number.substring(0, 2)
                    )
                }
            }

    /**
     * The phone code shown to the user is looked up from the settings country through localData.
     */
    fun providesPrimary(
            ctPassenger: CTPassenger,
            settings: Settings,
            engineType: String,
            rentalCore: RentalCore,
            loyaltyRequestBuilder: LoyaltyRequestBuilder,
            localData: LocalData
    ): Primary =
            Primary(
                    customer = ctPassenger,
                    settings = settings,
                    engineType = engineType,
                    benefitCodes = rentalCore.benefitsCodeAppliedRequestObject,
                loyaltyRequestBuilder = loyaltyRequestBuilder,
                shownPhoneCode = localData.getPhoneCodeFromCountryISO(settings.country)
            )

    fun providesCustomer(primary: Primary) = Customer(primary)


    /**
     * Each card field is a bracketed token such as "[CARDNUMBER]", not card data. isMoto is true
     * only when type is exactly "IN_PATH".
     */
    fun providesPaymentCard(type: String): RentalPaymentCard {
        return RentalPaymentCard(
            cardCode = "[CARDCODE]",
            expireDate = "[EXPIREDATE]",
            cardHolderName = "[CARDHOLDERNAME]",
            cardNumber = PlainTextContainer("[CARDNUMBER]"),
            seriesCode = PlainTextContainer("[SERIESCODE]"),
            threeDomainSecurity = ThreeDomainSecurity(
                    gateway = Gateway(
                            eci = "[ECI]"
                    ),
                    results = Results(
                            cavv = "[CAVV]",
                            transactionId = "[TRANSACTION_ID]",
                            xid = "[XID]"
                    )
            ),
            tpaExtensions = TPA_Extensions("[THREEDSVERSION]"),
                isMoto = "IN_PATH" == type
        )
    }

    fun providesRentalPaymentPref(paymentCard: RentalPaymentCard) = RentalPaymentPref(paymentCard)

    /**
     * The !! operators throw NullPointerException if the transport has no rental item or the item
     * has no reference. rentalItem() is called once for each field.
     */
    fun providesReference(transport: Transport): Reference =
        Reference(
            sourceOfBusiness = "16",
            clientSourceReferenceNumber = transport.rentalItem()!!.reference!!.id,
            clientID = "GARNOFEN",
            timestamp = transport.rentalItem()!!.reference!!.dateTime,
            url = transport.rentalItem()!!.reference!!.url
        )


    /**
     * The reference is built only when checked.value is exactly true; false or null returns null,
     * and providesTPAExtensions then receives no insurance reference.
     */
    fun providesInsuranceReference(insurance: Insurance): Reference? {
        return if (insurance.checked.value == true) {
            Reference(
                    sourceOfBusiness = "16",
                    clientSourceReferenceNumber = insurance.id,
                    clientID = "INSURANCE",
                    url = insurance.termsAndConditionsUrl,
                    amount = insurance.amount.toString(),
                    currencyCode = insurance.planCostCurrencyCode
            )
        } else null
    }

    /**
     * WINDOW is passed as the first positional argument, ahead of the named ones.
     */
    fun providesTPAExtensions(
            insuranceReference: Reference?,
            accountId: String,
            visitorId: String,
            engine: Engine,
            rentalCore: RentalCore
    ): TPAExtensions =
            TPAExtensions(
                WINDOW,
                reference = insuranceReference,
                accountId = accountId,
                visitorId = visitorId,
                engine = engine,
                benefitsCode = rentalCore.benefitsCodeAppliedRequestObject,
                insuranceStatusRQ = rentalCore.insuranceStatusRQ
            )

    /**
     * The status is always "Available", and the driver age is sent as a string.
     */
    fun providesVehAvailRQCore(
            rentalCore: RentalCore,
            vehRentalCore: garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore,
            promotionCodeType: CTPromotionCodeType
    ): VehAvailRQCore {
        return VehAvailRQCore(
                status = "Available",
                vehRentalCore = vehRentalCore,
                age = rentalCore.age.toString(),
                promotionCodeType = promotionCodeType
        )
    }

    /**
     * apiTarget is used as testMode, and the country sent is the one stored in settings.
     */
    fun providesIpToCountryRQ(
            apiTarget: String,
            localeLanguage: String,
            settings: Settings,
            pos: Pos,
            engine: Engine
    ): IpToCountryRQ {
        return IpToCountryRQ(
                testMode = apiTarget,
                pos = pos,
                countryCode = settings.country,
                languageCode = localeLanguage,
                engine = engine
        )
    }


    /**
     * Only extras with a non-zero quantity are sent. If none are selected, or the extras were
     * not loaded yet, the list is empty.
     */
    fun providesSpecialEquipPrefs(extras: Extras): SpecialEquipPrefs {
        val list = mutableListOf<SpecialEquipPref>()
        with(extras.values()) {
            for (extra in this) {
                if (extra.quantity != 0) {
                    list.add(
                            SpecialEquipPref(
                                    equipType = extra.code,
                                    quantity = extra.getCountString(false)
                            )
                    )
                }
            }
        }
        return SpecialEquipPrefs(list)
    }

    fun providesPaymentEnabledVehicleReservationRQ(
            paymentTarget: String,
            pos: Pos,
            vehResRQCore: garnofen.api.booking.models.rq.VehResRQCore,
            vehResRQInfo: VehResRQInfo,
            locale: Locale,
            engine: Engine
    ): VehicleReservationRQ {
        // Here the language comes from the Locale as a BCP 47 tag, so Locale("en", "GB") gives
        // "en-GB"; the other requests take a ready-made localeLanguage string.
        val localeLanguage = locale.toLanguageTag()
        return VehicleReservationRQ(
                version = "3.000",
                testMode = paymentTarget,
            localeLanguage = localeLanguage,
            pos = pos,
            vehResRQCore = vehResRQCore,
            vehResRQInfo = vehResRQInfo,
            engine = engine
        )
    }

    /**
     * sourceOfBusiness is "1" at this level, while the Reference objects use "16". arrivalDetails
     * is null when the flight number is too short.
     */
    fun providesPaymentEnabledVehResRQInfo(
            arrivalDetails: ArrivalDetails?,
            rentalPaymentPref: RentalPaymentPref,
            reference: Reference,
            tpaExtensions: TPAExtensions
    ): VehResRQInfo =
            VehResRQInfo(
                    sourceOfBusiness = "1",
                    arrivalDetails = arrivalDetails,
                    rentalPaymentPref = rentalPaymentPref,
                    reference = reference,
                    tpaExtensions = tpaExtensions,
                    TPA_Extensions = true
            )

    /**
     * Only PAY_LATER produces the "PREPAID_DEPOSIT" qualifier; any other option returns null.
     */
    fun providesRateQualifier(rentalCore: RentalCore) =
            if (rentalCore.payLaterOptionSelected == PaymentOptions.PAY_LATER) RateQualifier(cardPresenceCode = "PREPAID_DEPOSIT") else null

}
