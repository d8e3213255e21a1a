package garnofen.core.ui.modules.landing.view.adapter

/**
 * The landing loyalty banner's look, in the order of the theme's ctBannerTemplate enum values.
 */
enum class LoyaltyBannerTemplate {
    DEFAULT,
    LOGO_AND_TEXT
}
