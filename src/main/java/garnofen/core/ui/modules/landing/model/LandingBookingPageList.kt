package garnofen.core.ui.modules.landing.model

/**
 * The bookings shown on the landing screen, and how many there are in all (the expand footer
 * shows when that is more than the collapsed page).
 */
data class LandingBookingPageList(val pageSize: Int, val bookings: List<LandingBookingUiData>)
