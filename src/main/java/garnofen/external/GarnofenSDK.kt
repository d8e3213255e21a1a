package garnofen.external

import android.app.Activity
import android.content.Intent

import androidx.annotation.StringDef

import garnofen.core.base.GarnofenActivity
import garnofen.core.base.currency.CurrencyListener
import garnofen.core.base.currency.CurrencyManager
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData

/**
 * The host's way in: [initialise] once with the implementation id, environment and SDK data, then
 * [launch] a flow. The SDK answers through the activity result: "RESERVATION_DETAILS" for the
 * stand-alone flows, "PAYLOAD", "PAYMENT", "VEHICLE_DETAILS" and "TRIP_DETAILS" for IN_PATH.
 */
object GarnofenSDK {

    class Type {
        @StringDef(STAND_ALONE, STAND_ALONE_AVAILABILITY, SEARCH_FLOW, IN_PATH, DEEP_LINK_SEARCH_RESULT, DEEP_LINK_LANDING)
        @Retention(AnnotationRetention.SOURCE)
        annotation class TypeEnum

        companion object {
            const val STAND_ALONE = "STAND_ALONE"
            const val STAND_ALONE_AVAILABILITY = "STAND_ALONE_AVAILABILITY"
            const val SEARCH_FLOW = "SEARCH_FLOW"
            const val IN_PATH = "IN_PATH"
            const val DEEP_LINK_SEARCH_RESULT = "DEEP_LINK_SEARCH_RESULT"
            const val DEEP_LINK_LANDING = "DEEP_LINK_LANDING"
        }
    }

    class Environment {
        @StringDef(PRODUCTION, STAGING)
        @Retention(AnnotationRetention.SOURCE)
        annotation class EnvironmentEnum

        companion object {
            const val PRODUCTION = "PRODUCTION"
            const val STAGING = "STAGING"
        }
    }

    const val REQUEST_CODE = 1208

    private val currencyManager = CurrencyManager()
    private var implementationId: String? = null
    private var environment: String? = null
    private var sdkData: CTSdkData? = null

    /**
     * [environment] is PRODUCTION or STAGING; the address of a local server ("http://127.0.0.1:PORT")
     * points every part of the SDK at that server (see garnofen.core.network.ServerHost).
     */
    fun initialise(
        implementationId: String,
        @Environment.EnvironmentEnum environment: String,
        sdkData: CTSdkData
    ) {
        this.implementationId = implementationId
        this.environment = environment
        this.sdkData = sdkData
    }

    /**
     * Starts [GarnofenActivity] for result with the flow [type]. Throws when [initialise] has not
     * been called.
     */
    @JvmOverloads
    fun launch(
        activity: Activity,
        @Type.TypeEnum type: String,
        abandonmentRefId: String? = null,
        recentSearchData: CTRecentSearchData? = null,
        deepLinkUrl: String? = null,
        requestCode: Int = REQUEST_CODE
    ) {
        val data = sdkData
            ?: throw IllegalStateException("Please use GarnofenSDK to initialise and launch the SDK")
        val intent = Intent(activity, GarnofenActivity::class.java).apply {
            putExtra("CT_SDK_DATA", data)
            putExtra("IMPLEMENTATION_ID", implementationId)
            putExtra("ENVIRONMENT", environment)
            putExtra("TYPE", type)
            abandonmentRefId?.let { putExtra("ABANDONMENT_REFID", it) }
            recentSearchData?.let { putExtra("RECENT_SEARCH_OBJECT", it) }
            deepLinkUrl?.let { putExtra("DEEP_LINK_URL", it) }
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The host's currency change: a running SDK restarts its flow in [currencyISOCode].
     */
    fun updateCurrency(currencyISOCode: String) {
        currencyManager.notifyListeners(currencyISOCode)
    }

    internal fun addCurrencyListener(listener: CurrencyListener) {
        currencyManager.addCurrencyListener(listener)
    }

    internal fun removeCurrencyListener(listener: CurrencyListener) {
        currencyManager.removeCurrencyListener(listener)
    }
}
