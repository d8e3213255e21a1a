package garnofen.core.ui.modules.landing.usecase

import android.content.Context
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.ui.modules.cash.LogoHelper
import garnofen.core.utils.ThemeUtil

class SupplierLogoUseCase(
    private val implementationID: String,
) {

    /**
     * Picks the first partner whose implementationID matches. When none matches, partnerLogos is
     * null and only the main-level lists apply.
     */
    fun getSupplierLogos(context: Context, configFile: ConfigFile): List<String> {
        val partner = configFile.partners.firstOrNull { it.implementationID == implementationID }

        // Logos from main level & Partner level
        val logos = configFile.landingPageIcons
        val darkLogos = configFile.landingPageIconsDark
        val partnerLogos = partner?.landingPageIcons
        val partnerDarkLogos = partner?.landingPageIconsDark

        return when {
            // No partner specific logos found
            partnerLogos == null -> {

                // Check for darkMode and use dark specific if available.
                when {
                    ThemeUtil.isDarkMode(context) -> {
                        // In dark mode, a missing dark list falls back to the light list and then
                        // to the default logos.
                        darkLogos ?: logos ?: LogoHelper.DEFAULT_SUPPLIER_LOGOS
                    }

                    else -> {
                        logos ?: LogoHelper.DEFAULT_SUPPLIER_LOGOS
                    }
                }
            }

            // Explicitly set no supplier logos
            partnerLogos.isEmpty() -> {
                // An empty partner list hides all logos, even when main-level logos exist.
                emptyList()
            }

            // Partner level logos configured
            else -> {
                // Check for darkMode and use dark specific if available.
                when {
                    ThemeUtil.isDarkMode(context) -> {
                        // An empty partner dark list counts as missing, so the partner light list
                        // is used.
                        partnerDarkLogos
                            ?.takeIf { it.isNotEmpty() } // ensure there are dark logos.
                            ?: partnerLogos
                    }

                    else -> {
                        partnerLogos
                    }
                }
            }
        }
    }
}
