/*
 * Builds the list of eco carousel cards for a set of carousel types. Each known type is mapped to
 * a localised header, a localised info text and a drawable icon. The cards are then ordered by
 * description length, longest first.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import garnofen.core.R
import garnofen.core.ui.modules.vehicle.list.enums.EcoCarrouselType
import garnofen.core.ui.modules.vehicle.list.model.EcoCarrouselUIData
import garnofen.core.utils.Languages

object EcoCarrouselUIHelper {

    private fun sortList(list: MutableList<EcoCarrouselUIData>): List<EcoCarrouselUIData> {
        // sortedBy orders ascending and reversed flips that, so description lengths 10, 30, 20
        // come out as 30, 20, 10. Cards of equal length end up in the reverse of their input
        // order.
        return list.sortedBy { it.description.length }.reversed()
    }

    /**
     * The set's iteration order only decides which card is built first, because sortList fixes the
     * final order.
     */
    fun toEcoCarrouselUIData(items: Set<EcoCarrouselType>, languages: Languages): List<EcoCarrouselUIData> {
        val list = mutableListOf<EcoCarrouselUIData>()
        var icon = 0
        var header = ""
        var text = ""
        for (type in items) {
            when (type) {
                EcoCarrouselType.CITY_DRIVING -> {
                    header = languages.get(R.string.VehicleList_Banner_Sustainability_Header_CityDriving)
                    icon = R.drawable.ct_city_icon
                    text = languages.get(R.string.VehicleList_Banner_Sustainability_InfoText_CityDriving)
                }
                EcoCarrouselType.EASY_DRIVING -> {
                    header = languages.get(R.string.VehicleList_Banner_Sustainability_Header_EasyDriving)
                    icon = R.drawable.ct_effortless_icon
                    text = languages.get(R.string.VehicleList_Banner_Sustainability_InfoText_EasyDriving)
                }
                EcoCarrouselType.FRIENDLY_LOCATION -> {
                    header = languages.get(R.string.VehicleList_Banner_Sustainability_Header_FriendlyLocation)
                    icon = R.drawable.ct_leaf_icon
                    text = languages.get(R.string.VehicleList_Banner_Sustainability_InfoText_FriendlyLocation)
                }
                EcoCarrouselType.GO_FURTHER -> {
                    header = languages.get(R.string.VehicleList_Banner_Sustainability_Header_GoFurther)
                    icon = R.drawable.ct_mileage_icon
                    text = languages.get(R.string.VehicleList_Banner_Sustainability_InfoText_GoFurther)
                }
                EcoCarrouselType.FUEL_COSTS -> {
                    header = languages.get(R.string.VehicleList_Banner_Sustainability_Header_FuelCosts)
                    icon = R.drawable.ct_wallet_icon
                    text = languages.get(R.string.VehicleList_Banner_Sustainability_InfoText_FuelCosts)
                }
                else -> {
                }
            }
            // A card is added only when it has a positive icon id and both strings are non-blank.
            // A translation that resolves to blank text therefore drops that card.
            if (icon > 0 && header.isNotBlank() && text.isNotBlank()) {
                list.add(EcoCarrouselUIData(text, header, icon))
            }
        }
        // Sorting the cards by description length, not by type, keeps the order the same whatever
        // order the set is in.
        return sortList(list)
    }
}
