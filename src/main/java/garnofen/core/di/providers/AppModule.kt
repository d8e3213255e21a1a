/*
 * Holds the SDK configuration given at construction and hands it out through provider methods. The
 * init block fills any missing values: country and currency come from the device locale, visitor
 * and account ids default to empty strings, and an in-path flow with no order id gets a
 * placeholder. Construction also sets state for the whole process, namely the ServerHost
 * environment and the JVM default locale, so the module must exist before code that reads them.
 * The cache, Gson helper, connectivity manager and Languages providers build a new object on each
 * call. The flight-number flag is worked out on first request and then kept.
 */
package garnofen.core.di.providers

import android.content.Context
import android.content.SharedPreferences

import androidx.collection.LruCache

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.network.ServerHost
import garnofen.core.utils.CTSettings
import garnofen.core.utils.ConnectivityManager
import garnofen.core.utils.Languages
import garnofen.external.GarnofenSDK
import garnofen.external.model.CTUtmParameters
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTUSPDisplayType

import java.util.Currency
import java.util.Locale

/**
 * An [AppModule] provides application-level dependencies built from the SDK configuration.
 */
class AppModule(private val context: Context,
                private val clientId: String,
                @GarnofenSDK.Type.TypeEnum private val flowType: String,
                @GarnofenSDK.Environment.EnvironmentEnum private val environment: String,
                countryIso: String?,
                currencyISOCode: String?,
                private var isFlightNumberRequired: Boolean?,
                visitorId: String? = null,
                private val orderId: String? = null,
                accountId: String? = null,
                private val isLoggingEnabled: Boolean,
                private val isCustomCashTreatment: Boolean,
                private val uspDisplayType: CTUSPDisplayType,
                private val promotionCodeType: CTPromotionCodeType,
                private val isSupplierBenefitAutoApply: Boolean,
                private val loyaltyAccountToken: String,
                private val implementationId: String,
                private val utmParameters: CTUtmParameters?) {

    private val mCountry: String
    private val mCurrency: String
    private val mVisitorId: String
    private val mOrderId: String?
    private val mAccountId: String

    /**
     * Read once at construction, so this module does not see a later change to the device locale.
     */
    private val currentLocale: Locale = context.resources.configuration.locale

    init {
        mCountry = countryIso?:currentLocale.country
        // Currency.getInstance throws IllegalArgumentException when the locale's country is not a
        // supported ISO 3166 code, so a locale with no country fails here unless currencyISOCode
        // is given.
        mCurrency = currencyISOCode?:Currency.getInstance(currentLocale).currencyCode
        mVisitorId = visitorId?:""
        mOrderId = getOrderId()
        mAccountId = accountId?:""
        // The URL classes that take no environment read it from here.
        ServerHost.environment = environment
        // This changes the default for the whole process, so locale-dependent formatting elsewhere
        // follows the context's locale.
        Locale.setDefault(currentLocale)
    }

    /**
     * Uses a booking reference placeholder when running in path without an order id.
     */
    private fun getOrderId() : String? {
        // For example, flowType IN_PATH with orderId "" gives "[BOOKINGREF]", while STAND_ALONE
        // with null stays null.
        return if(flowType == "IN_PATH"
            && (orderId == null
                || orderId.isEmpty())) "[BOOKINGREF]" else orderId
    }

    @GarnofenSDK.Type.TypeEnum
    fun providesEngineType(): String = flowType

    @GarnofenSDK.Environment.EnvironmentEnum
    fun providesEnvironment(): String = environment

    fun providesLoyaltyToken(): String = loyaltyAccountToken

    fun providesImplementationID(): String = implementationId

    /**
     * Logging is always disabled.
     */
    fun providesLogging(): Boolean = false

    /**
     * Hands out the application context rather than the context passed in, so holders do not keep
     * an activity alive.
     */
    fun providesApplicationContext(): Context = context.applicationContext

    /**
     * The module must be built with a GarnofenActivity context, or this cast throws
     * ClassCastException.
     */
    fun providesBaseActivity(): GarnofenActivity = context as GarnofenActivity

    fun providesClientId(): String = clientId

    fun providesCurrency(): String = mCurrency

    fun providesCountry(): String = mCountry

    fun providesVisitorId(): String = mVisitorId

    fun providesAccountId(): String = mAccountId

    fun providesOrderId(): String? = mOrderId

    fun providesFlightNumberRequired(): Boolean {
        if(isFlightNumberRequired == null){
            // The result is written back into the field, so a null flag becomes true for every
            // flow except STAND_ALONE, and later calls reuse it. For example, IN_PATH gives true.
            isFlightNumberRequired = flowType != "STAND_ALONE"//if it is null define it depending on the selected SDK type
        }
        return isFlightNumberRequired!!
    }
    fun providesUSPDisplayType(): CTUSPDisplayType {
        return uspDisplayType
    }

    fun providesPromotionCodeType(): CTPromotionCodeType {
        return promotionCodeType
    }

    fun providesSupplierBenefitAutoApply(): Boolean{
        return isSupplierBenefitAutoApply
    }

    fun providesLocale(): Locale {
        return currentLocale
    }

    fun providesLocaleLanguage(locale: Locale): String {
        val language = locale.language
        return when {
            // Bokmål "nb" is reported as "no"; any other language code, such as "en", passes
            // through unchanged.
            language.equals("nb", ignoreCase = true) -> "no"
            else -> language
        }
    }

    fun providesLanguages(appContext: Context, ctSettings: CTSettings) : Languages = Languages(appContext, ctSettings)

    fun providesSdkCustomCashTreatment(): Boolean = isCustomCashTreatment

    /**
     * Each call returns a new, empty cache. With the default sizing, the 1024 limit counts
     * entries, not bytes.
     */
    fun providesCache() : LruCache<String, String> = LruCache(1024)

    fun providesGsonHelper(): GsonHelper = GsonHelper()

    fun providesConnectivityManager(): ConnectivityManager {
        return ConnectivityManager(context)
    }

    /**
     * Opens the private "CT_settings" file through the context passed here, not through the
     * module's own context.
     */
    fun providesSharedPreferences(context: Context): SharedPreferences{
        return context.getSharedPreferences("CT_settings", Context.MODE_PRIVATE)}

    fun providesUTMParameters(): CTUtmParameters?{
        return utmParameters
    }
}
