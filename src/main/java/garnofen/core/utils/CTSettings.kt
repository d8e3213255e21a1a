/*
 * Keeps app settings in SharedPreferences: the config file, the IP-to-country response and
 * per-partner, per-locale localisation maps are stored as Gson JSON, next to a few plain ID
 * strings. Each save of one of those three objects is followed by a second edit that stamps the
 * provider's current time under a matching last-sync key. Config reads all go through load, which
 * trusts the stored JSON only once the stored embedded version is at least
 * configFileEmbeddedVersion, and otherwise returns the embedded config. Every partner, supplier
 * and flag lookup re-reads and re-parses the config on each call.
 */
package garnofen.core.utils

import android.content.SharedPreferences
import androidx.core.content.edit
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.core.data.pojo.Categories
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.Partner
import garnofen.core.data.pojo.Supplier
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * currentClientId and currentImplementationID are fixed at construction, and locale fixes which
 * language keys this instance reads and writes.
 */
class CTSettings(
    @JvmField val currentClientId: String,
    @JvmField val currentImplementationID: String,
    private val locale: Locale,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val configFileEmbedded: ConfigFileEmbedded,
    private val timeMillisProvider: CTCurrentTimeMillisProvider
) {

    fun save(ipToCountryRS: IpToCountryRS) {
        sharedPreferences.edit {
            putString(
                KEY_IP_TO_COUNTRY_RESPONSE,
                gson.toJson(ipToCountryRS)
            )
        }
        // The response and its timestamp go in two separate edits, which androidx edit applies
        // asynchronously by default, so the pair is not written atomically.
        updateIpToCountryLastTimeSync()
    }

    /**
     * @param[configFile] the Config model to be stored
     */
    fun save(configFile: ConfigFile) {
        sharedPreferences.edit {
            putString(KEY, gson.toJson(configFile))
        }
        // Saving does not touch KEY_CONFIG_EMBEDDED_VERSION, so load keeps returning the embedded
        // config until updateConfigEmbeddedVersion has stored a version of at least 2.
        updateConfigLastTimeSync()
    }

    /**
     * Store a map in the shared preferences to reuse on future sessions.
     */
    fun save(localisationHashMap: Map<String, String>, partnerTag: String?) {
        sharedPreferences.edit {
            putString(keyForLanguage(partnerTag), gson.toJson(localisationHashMap))
        }
        updateLanguageLastTimeSync(partnerTag)
    }

    /**
     * A null or blank tag gives the same key, e.g. locale en-GB yields "language_en-GB", and tag
     * "abc" yields "language_abc_en-GB"; after a locale change earlier maps are no longer found.
     */
    private fun keyForLanguage(partnerTag: String?): String {
        return if (partnerTag.isNullOrBlank()) "language_${locale.toLanguageTag()}"
        else "language_${partnerTag}_${locale.toLanguageTag()}"
    }

    /**
     * Must keep the same tag and locale shape as keyForLanguage so each map and its sync time stay
     * paired.
     */
    private fun keyLanguageLastSync(partnerTag: String?): String {
        return if (partnerTag.isNullOrBlank()) "langLastSync_${locale.toLanguageTag()}"
        else "langLastSync_${partnerTag}_${locale.toLanguageTag()}"
    }

    private fun load(): ConfigFile {
        // Trace: a missing version reads as 0, and 0 < 2 gives null, so the embedded config is
        // used; a stored 2 passes, and then a missing KEY string also gives null and falls back.
        // Malformed JSON makes Gson throw instead.
        val deserializedLocalCache =
            sharedPreferences
                .getInt(KEY_CONFIG_EMBEDDED_VERSION, 0)
                .takeIf { it >= configFileEmbeddedVersion }
                ?.let {
                    sharedPreferences.getString(KEY, null)?.run { gson.fromJson(this, ConfigFile::class.java) }
                }
        return deserializedLocalCache ?: configFileEmbedded.getConfigFile()
    }

    private fun updateConfigLastTimeSync() {
        // Stores milliseconds from the provider; ipToCountrylastTimeSync uses the -1 NEVER_SYNCED
        // default, while languageLastTimeSync uses 0.
        sharedPreferences.edit { putLong(KEY_CONFIG_LAST_TIME_SYNC, timeMillisProvider.currentTimeMillis()) }
    }

    private fun updateIpToCountryLastTimeSync() {
        sharedPreferences.edit { putLong(KEY_IP_TO_COUNTRY_LAST_TIME_SYNC, timeMillisProvider.currentTimeMillis()) }
    }

    private fun updateLanguageLastTimeSync(partnerTag: String?) {
        sharedPreferences.edit { putLong(keyLanguageLastSync(partnerTag), timeMillisProvider.currentTimeMillis()) }
    }

    fun carClassCategories(): Categories = getConfigs().categories

    fun findPartner() = getConfigs().partners.firstOrNull { it.implementationID == currentImplementationID }

    fun findSupplierByName(name: String) = getConfigs().suppliers.firstOrNull { it.name == name }

    /**
     * There is no in-memory cache, so each call hits SharedPreferences and Gson again.
     */
    fun getConfigs(): ConfigFile = load()

    /**
     * The elvis guards the nullable return of getString; a missing value gives "" and never null.
     */
    fun getCustomerId(): String = sharedPreferences.getString(CUSTOMER_ID, "") ?: ""

    fun getEngineLoadId(): String = sharedPreferences.getString(ENGINE_LOAD_ID, "") ?: ""

    val lastCachedClientId: String
        get() = sharedPreferences.getString(KEY_CLIENT_ID, "") ?: ""

    /**
     * With nothing stored, a default-constructed IpToCountryRS is returned rather than null.
     */
    fun ipToCountryResponseLocalCache(): IpToCountryRS =
        sharedPreferences.getString(KEY_IP_TO_COUNTRY_RESPONSE, null)?.run {
            gson.fromJson(this, IpToCountryRS::class.java)
        } ?: IpToCountryRS()

    fun ipToCountrylastTimeSync() = sharedPreferences.getLong(KEY_IP_TO_COUNTRY_LAST_TIME_SYNC, NEVER_SYNCED)

    fun isCTCashDeductionEnabled(): Boolean = getConfigs().enableCTCashSubtraction

    fun isZeroExcessEnabled(): Boolean {
        val partner = findPartner()
        // The global flag must be on, and a matching partner can only switch it off: partner false
        // gives false, global false gives false, and with no partner the result is just the global
        // flag. Up to three config parses happen here.
        return (partner?.enableZeroExcess ?: getConfigs().enableZeroExcess) && getConfigs().enableZeroExcess
    }

    /**
     * @return [Long] Time of the latest language sync in ms, or 0 if it never synced.
     */
    fun languageLastTimeSync(partnerTag: String?) = sharedPreferences.getLong(keyLanguageLastSync(partnerTag), 0)

    /**
     * @return [Map<String, String>] Localization values that are used for ui. No value can be null.
     */
    fun loadLanguageMap(partnerTag: String?): Map<String, String> =
        sharedPreferences.getString(keyForLanguage(partnerTag), null)?.run {
            // The anonymous TypeToken carries the full generic Map<String, String> type that a
            // plain class literal would lose to erasure.
            gson.fromJson<Map<String, String>>(this, object : TypeToken<Map<String, String>>() {}.type)
        } ?: emptyMap()

    /**
     * Store a clientId
     *
     * @param[customerId] clientId to be stored
     */
    fun saveClientId(customerId: String) {
        // Read back through lastCachedClientId.
        sharedPreferences.edit { putString(KEY_CLIENT_ID, customerId) }
    }

    fun saveCustomerId(customerId: String?) {
        // Null leaves any earlier value in place, so this method cannot clear the stored ID.
        if (customerId != null) {
            sharedPreferences.edit { putString(CUSTOMER_ID, customerId) }
        }
    }

    fun saveEngineLoadId(engineLoadId: String?) {
        if (engineLoadId != null) {
            sharedPreferences.edit { putString(ENGINE_LOAD_ID, engineLoadId) }
        }
    }

    fun updateConfigEmbeddedVersion() {
        sharedPreferences.edit {
            // Until this has run, load ignores any saved config.
            putInt(KEY_CONFIG_EMBEDDED_VERSION, configFileEmbeddedVersion)
        }
    }

    companion object {
        const val CUSTOMER_ID = "customerId"
        const val ENGINE_LOAD_ID = "engineLoadID"
        /**
         * KEY holds the config JSON; renaming any key here orphans data already stored under the
         * old name.
         */
        const val KEY = "FeatureToggle"
        const val NEVER_SYNCED: Long = -1
        private const val KEY_CLIENT_ID = "clientID"
        private const val KEY_IP_TO_COUNTRY_RESPONSE = "ipToCountryRS"
        private const val KEY_IP_TO_COUNTRY_LAST_TIME_SYNC = "ipToCountryLastTimeSync"
        private const val KEY_CONFIG_LAST_TIME_SYNC = "configLastTimeSync"
        private const val KEY_CONFIG_EMBEDDED_VERSION = "configEmbeddedVersion"
    }

    /**
     * Raising this number makes load ignore every stored config until updateConfigEmbeddedVersion
     * runs again.
     */
    private val configFileEmbeddedVersion = 2
}
