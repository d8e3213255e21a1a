package garnofen.core.ui.modules.vehicle.models

import garnofen.core.ui.modules.vehicle.types.TopBannerEnum

/**
 * Something shown as the results list's top banner, naming which banner it is.
 */
interface TopBannerTypeProvider {
    val type: TopBannerEnum
}
