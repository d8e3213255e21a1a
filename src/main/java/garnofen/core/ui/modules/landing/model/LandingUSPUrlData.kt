package garnofen.core.ui.modules.landing.model

import java.util.Locale

/**
 * The links of a dynamic USP row: the item's own URL, and the partner and locale the terms and
 * privacy links are built for.
 */
data class LandingUSPUrlData(
    val url: String? = null,
    val clientId: String? = null,
    val locale: Locale? = null
)
