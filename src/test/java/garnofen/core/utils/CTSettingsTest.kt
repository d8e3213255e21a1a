/*
 * Tests the settings store against Robolectric's shared preferences, with a clock fixed at 42 ms
 * so that stored sync times are known in advance. Each test builds its store through settings(),
 * which changes only the implementation id and the locale. The assertions expect cached configs,
 * language maps and ids to be kept apart by those keys.
 */
package garnofen.core.utils

import android.content.Context
import com.google.gson.Gson
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.Partner
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CTSettingsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every read of the current time gives 42, which is the value languageLastTimeSync is expected
     * to return.
     */
    private val clock = object : CTCurrentTimeMillisProvider() {
        override fun currentTimeMillis() = 42L
    }

    private fun settings(implementationId: String = "impl-1", locale: Locale = Locale.UK) = CTSettings(
        "client-1", implementationId, locale,
        context.getSharedPreferences("CT_settings", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), clock
    )

    /**
     * The embedded config gets two partners here. impl-1 matches a tagged partner with PayPal on,
     * and ids in neither partner, such as impl-9, match nothing.
     */
    private val downloaded = ConfigFileEmbedded(context).getConfigFile().copy(
        partners = listOf(Partner("impl-1", tag = "brand", enablePayPal = true), Partner("impl-2"))
    )

    @Test
    fun aCachedConfigIsUsedOnlyOnceTheEmbeddedVersionIsStored() {
        val store = settings()
        store.save(downloaded)
        // the embedded config (no partners) wins until the cache is marked as of this version
        assertNull(store.findPartner())
        store.updateConfigEmbeddedVersion()

        assertEquals("brand", store.findPartner()?.tag)
        assertEquals(true, store.findPartner()?.enablePayPal)
        // A store for impl-9 is expected to find no partner, even though the cache is now in use.
        assertNull(settings("impl-9").findPartner())
        assertTrue(ConfigFile::class.java.isInstance(store.getConfigs()))
    }

    @Test
    fun languageMapsAreKeptPerPartnerTagAndLocaleWithTheirSyncTime() {
        val store = settings()
        store.save(mapOf("CTA_search" to "Search cars"), "brand")
        store.save(mapOf("CTA_search" to "Suchen"), null)

        assertEquals("Search cars", store.loadLanguageMap("brand")["CTA_search"])
        assertEquals("Suchen", store.loadLanguageMap(null)["CTA_search"])
        assertEquals(42L, store.languageLastTimeSync("brand"))
        // The same tag under another locale finds nothing, so the locale is part of the map's key.
        assertTrue(settings(locale = Locale.GERMANY).loadLanguageMap("brand").isEmpty())
    }

    @Test
    fun idsAreStoredOnlyWhenGiven() {
        val store = settings()
        store.saveCustomerId("cust")
        // Saving null is expected to keep the earlier customer id.
        store.saveCustomerId(null)
        store.saveClientId("client-2")

        assertEquals("cust", store.getCustomerId())
        // An engine load id that was never saved reads as an empty string, not null.
        assertEquals("", store.getEngineLoadId())
        assertEquals("client-2", store.lastCachedClientId)
    }
}
