/*
 * Hosts the SDK's screens. On creation it applies a theme and night mode taken from the
 * CT_SDK_DATA intent extra, inflates the base layout and adds a GarnofenFragment built from the
 * launch extras into mobile_content. appComponent can only be assigned from inside the module.
 */
package garnofen.core.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import garnofen.core.R
import garnofen.core.di.AppComponent
import garnofen.core.utils.extensions.withLocalNightMode
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData

open class GarnofenActivity : AppCompatActivity(), GarnofenTheme {
    lateinit var appComponent: AppComponent
        internal set

    companion object {
        internal const val LOYALTY_ACCOUNT_TOKEN = "LOYALTY_ACCOUNT_TOKEN"
    }

    private fun initDarkMode() {
       intent?.getParcelableExtra<CTSdkData>("CT_SDK_DATA")?.let{
           withLocalNightMode(it.darkModeConfig)
        }
    }

    private fun navigateToInitialScreen() {
        val garnofenTag: String? = GarnofenFragment::class.simpleName
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // The required extras are forced non-null, so a launch intent without CT_SDK_DATA,
            // IMPLEMENTATION_ID, ENVIRONMENT or TYPE throws here; the other three may be absent.
            this.add(
                R.id.mobile_content,
                GarnofenFragment.newInstance(
                    intent.getParcelableExtra<CTSdkData>("CT_SDK_DATA")!!,
                    intent.getStringExtra("IMPLEMENTATION_ID")!!,
                    intent.getStringExtra("ENVIRONMENT")!!,
                    intent.getStringExtra("TYPE")!!,
                    intent.getStringExtra("ABANDONMENT_REFID"),
                    intent.getParcelableExtra<CTRecentSearchData>("RECENT_SEARCH_OBJECT"),
                    intent.getStringExtra("DEEP_LINK_URL")
                ),
                garnofenTag
            )
            this.addToBackStack(garnofenTag)
            // Commits even if the activity state has already been saved.
            commitAllowingStateLoss()
        }
    }

    override fun getThemeResId(): Int {
        // Uses the theme from the launch data, falls back to CTDayNightTheme when the extra or its
        // theme is missing, and throws only when there is no intent at all.
        return intent?.getParcelableExtra<CTSdkData>("CT_SDK_DATA")?.themeResId
            ?: when {
                intent != null -> R.style.CTDayNightTheme
                else -> throw IllegalArgumentException("Please use GarnofenSDK to initialise and launch the SDK")
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and night mode are set before super.onCreate so they apply when views are
        // inflated.
        setTheme(getThemeResId())
        initDarkMode()
        // An empty Bundle is passed instead of savedInstanceState, so saved fragment state is not
        // restored and a new root fragment is added on every creation.
        super.onCreate(Bundle())
        setContentView(R.layout.ct_base_activity)
        navigateToInitialScreen()
    }
}
