/*
 * Holds one eco carousel card's title, description and drawable resource ID.
 */
package garnofen.core.ui.modules.vehicle.list.model

import androidx.annotation.DrawableRes

data class EcoCarrouselUIData(
    val description: String,
    val title: String,
    @DrawableRes val icon: Int,
)
