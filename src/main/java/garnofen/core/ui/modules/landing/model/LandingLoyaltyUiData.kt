package garnofen.core.ui.modules.landing.model

/**
 * The landing screen's loyalty banner: heading, description and the programme icon for the light
 * and dark themes.
 */
data class LandingLoyaltyUiData(
    val heading: String,
    val description: String,
    val darkIconUrl: String,
    val lightIconUrl: String
)
