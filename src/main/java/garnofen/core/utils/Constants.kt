/*
 * Shared compile-time values: XML and OTA attribute and namespace names, service base URLs, text
 * placeholders, name strings for lookups, localisation keys for payment form hints and errors, and
 * insurance request values. Every member except the three age ranges is const, so its value is
 * inlined at each use and changes need the using code to be recompiled. The ranges are plain vals
 * because an IntRange cannot be const. Several names repeat elsewhere with different spellings, so
 * the exact string matters.
 */
package garnofen.core.utils

object Constants {
    /** Coral logging identifier **/
    const val CORALOGIX_SUB_ACTION_ERROR_ENCODING_PARTNER_DATA = "error_encoding_partner_data"
    const val CORALOGIX_SUB_ACTION_INVALID_CLIENT_ID = "client_id_not_provided"
    const val CORALOGIX_SUB_ACTION_INVALID_IMPLEMENTATION_ID = "implementation_id_not_recognized"

    /** XMLNS constants **/
    const val VERSION = "1.005"
    const val VERSION_1000 = "1.000"
    /**
     * The "@"-prefixed names differ from plain element names such as POS only by that leading
     * character.
     */
    const val VERSION_PROPERTY = "@Version"
    const val POS = "POS"
    const val TARGET = "@Target"
    const val XMLNS_OTA = "@xmlns:ota"
    const val XMLNS = "@xmlns"
    /**
     * Namespace URIs are compared as exact strings, so a trailing slash or case change makes them
     * different.
     */
    const val XSI = "http://www.w3.org/2001/XMLSchema-instance"
    const val OPEN_TRAVEL_XMLNS = "http://www.opentravel.org/OTA/2003/05"
    const val GARNOFEN_XMLNS = "http://www.vendor.example/"
    const val ENGINE_LOAD_ID = "ENGINELOADID"
    const val ORDER_ID = "ORDERID"
    const val CUSTOMER_ID = "CUSTOMERID"
    const val ENVIRONMENT = "Environment"
    const val ID_CONTEXT = "@ID_Context"
    const val BOOKING_ID_CONTEXT = "RESID"
    const val UTM_PARAMETERS = "UtmParameters"
    const val ACTION_PROPERTY = "Action"
    /**
     * The quoted 'T' is a literal; the pattern has no zone or fraction, so values have second
     * precision and no offset.
     */
    const val DATE_TIME_OTA_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    /** URLs **/
    const val EXTERNAL_DEV_API_URL = "https://external-dev.vendor.example"
    const val OTA_RES_API_URL_PRODUCTION = "https://otares.vendor.example"
    /**
     * Both start with "&", so they are appended after a URL that already has a query string.
     */
    const val CUSTOMER_PORTAL_URL_PARAMS = "&noheader=true&nofooter=true&app=true"
    const val CUSTOMER_PORTAL_URL_PARAMS_TEST = "&portalEnv=preview"

    /** General Request Parameters **/
    @Suppress("MayBeConstant")
    val YOUNG_DRIVER_RANGE = 18..29
    @Suppress("MayBeConstant")
    val MIDDLE_DRIVER_RANGE = 30..69
    @Suppress("MayBeConstant")
    val ELDER_DRIVER_RANGE = 70..100

    const val PAY_LATER_REQUEST_PARAM = "PREPAID_DEPOSIT"
    /**
     * Equals the first value of ELDER_DRIVER_RANGE, so the two must change together.
     */
    const val ELDER_DRIVER_AGE = 70
    const val SELECTED_SHOW_ME_KEY = "HAS_SELECTED_SHOW_ME"
    const val CLIENT_ID = "ClientId"
    const val ENGINE_STEP_S4 = "S4"

    // Car Images
    const val IMAGES_URL_PATH = "https://images.vendor.example/vehicles/"

    /** Placeholders **/
    const val FIRST_NAME_PLACEHOLDER = "[FIRSTNAME]"
    const val SURNAME_PLACEHOLDER = "[SURNAME]"
    const val TELEPHONE_PLACEHOLDER = "[TELEPHONE]"
    const val EMAIL_PLACEHOLDER = "[EMAIL]"
    const val ADDRESSLINE_PLACEHOLDER = "[ADDRESSLINE1]"
    const val CITY_PLACEHOLDER = "[CITY]"
    const val POSTCODE_PLACEHOLDER = "[POSTCODE]"
    const val COUNTRYNAMECODE_PLACEHOLDER = "[COUNTRYNAMECODE]"
    /**
     * The backslash escapes the dollar, so the value is the literal text "${x}" and not a Kotlin
     * template.
     */
    const val X_STRING_PLACEHOLDER = "\${x}"
    const val Y_STRING_PLACEHOLDER = "\${y}"
    const val Z_STRING_PLACEHOLDER = "\${z}"
    const val FLIGHT_PNR_PLACEHOLDER = "[BOOKINGREF]"
    /**
     * A Char, not a String, so it compares against single characters.
     */
    const val PHONE_PREFIX_SYMBOL = '+'

    /** Facade Keys **/
    const val LOCALE_LANGUAGE = "localeLanguage"

    /** Insurance Json Path **/
    const val CODE_CONTEXT_PICKUP = "Pickup Location"
    const val CODE_CONTEXT_RETURN = "Return Location"

    /** Prices Display Mode **/
    const val DAILY_PRICE_DISPLAY = "DAILY"

    /** preference keys **/
    const val PREFERENCES_CT_SETTINGS_KEY = "CT_settings"

    /** Payment **/
    const val CARD_NUMBER_HINT_KEY = "card_Number"
    const val NAMED_SUPPLIER_BENEFIT_AUTO_APPLY_FLAG = "SBAutoApplyFlag"
    const val NAMED_DROP_OFF_IATA = "DropOffIATA"
    const val NAMED_DROP_OFF_ID = "DropOffLocationId"
    const val NAMED_PICKUP_IATA = "PickupIATA"
    const val NAMED_PICKUP_ID = "PickupLocationId"
    const val NAMED_CURRENCY = "Currency"
    const val NAMED_PROMOTION_CODE_TYPE = "PromoCode"
    /**
     * "OrderId" differs in case from ORDER_ID "ORDERID", so the two are not interchangeable.
     */
    const val NAMED_ORDER_ID = "OrderId"
    const val NAMED_SDK_CUSTOM_CASH = "SdkCustomCash"
    const val NAMED_CACHEABLE_CDN_RETROFIT = "CacheableCdnRetrofit"
    const val NAMED_BOOKING_PAYMENT_RETROFIT = "BookingPaymentRetrofit"
    const val NAMED_OTA_RES_RETROFIT = "OTARES"
    const val NAMED_CACHEABLE_HTTP_CLIENT = "CacheableHttpClient"
    const val PAYMENT_TARGET = "PaymentTarget"
    const val NAMED_GSON_HELPER = "GsonHelper"
    const val NAMED_LOGGING = "Logging"
    const val NAMED_ENGINE_TYPE = "EngineType"
    const val NAMED_IP_TO_COUNTRY_CACHE_LIFETIME = "IpToCountryCacheLifetime"
    const val NAMED_IMPLEMENTATION_ID = "ImplementationID"
    const val NAMED_API_TARGET = "ApiTarget"

    const val CARD_CVV_HINT_KEY = "cvc_number"
    const val CARD_EXPIRY_DATE_HINT_KEY = "card_expiry_date"
    const val CARD_HOLDER_NAME_PLACEHOLDER_KEY = "card_holder_name"
    const val CARD_HOLDER_NAME_EMPTY_ERROR_KEY = "card_holder_name_empty_error"
    const val CARD_NUMBER_EMPTY_ERROR_KEY = "card_number_empty_error"
    const val CARD_HOLDER_NAME_HINT_KEY = "name_on_card"
    const val EXPIRY_DATE_EMPTY_ERROR_KEY = "expiry_date_empty_error"
    const val SECURITY_CODE_EMPTY_ERROR_KEY = "security_code_empty_error"
    const val INVALID_EXPIRY_DATE_ERROR_KEY = "invalid_expiry_date"
    const val INVALID_CARD_NUMBER_ERROR_KEY = "invalid_card_number"
    const val INVALID_CVV_NUMBER_ERROR_KEY = "invalid_ccv_number"

    /**
     * Same -1 that Kotlin's indexOf returns when nothing matches.
     */
    const val ITEM_NOT_FOUND = -1
    /**
     * The value contains "&", which has to be encoded if placed in a URL query.
     */
    const val TERMS_AND_CONDITIONS = "RENTAL_TERMS_&_CONDITIONS"
    const val RENTAL_CONDITIONS = "RENTAL_CONDITIONS"
    const val PRIVACY_POLICIES = "PRIVACY_POLICIES"
    const val B2B_PRIVACY_POLICIES = "B2B_PRIVACY_POLICIES"
    const val IMPORTANT_INFORMATION = "IMPORTANT_INFORMATION"
    const val LIST_TYPE_KEY = "LIST_TYPE_KEY"
    const val MR_DRIVER_PREFIX = "Mr"
    const val HTML_BOLD_OPENING_TAG = "<b>"
    const val HTML_BOLD_CLOSING_TAG = "</b>"
    const val PRIMARY_LANG_ID = "@PrimaryLangID"
    /**
     * Norwegian has two ISO 639 codes, "no" and the Bokmål "nb", and both are kept so either can
     * be matched.
     */
    const val LANGUAGE_NORWEGIAN = "no"
    const val LANGUAGE_NORWEGIAN_BOKMAL = "nb"

    // Insurance
    const val INSURANCE_IPID_LINK_ORDER = 2
    const val INSURANCE_PLAN_ID = "ACME"
    const val INSURANCE_TYPE = "Protection"
    const val INSURANCE_TRIP_TYPE = "SingleTrip"
    const val ZERO_EXCESS_INSURANCE_PRODUCT_TYPE = "INCLUSIVE_NO_EXCESS"
    const val BOOKING_LOCATORS = "BookingLocators"
    const val BOOKING_KEY_ID = "BookingId"
    /**
     * ISO 4217 currency code.
     */
    const val INSURANCE_TRIP_CURRENCY = "EUR"
    const val BEFORE_PICKUP_FEE_TYPE = "BeforePickup"
    const val BOOKING_OBJ = "Booking"
    /**
     * A String "0", not a number.
     */
    const val ZERO = "0"
    const val RESPONSE_REGEX_REPLACE_BODY = "\"@"
}
