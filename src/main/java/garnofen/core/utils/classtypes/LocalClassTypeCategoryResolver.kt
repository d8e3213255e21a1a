package garnofen.core.utils.classtypes

import garnofen.api.common.Enumerable.CarGroup
import garnofen.core.R

/**
 * Car class names and ranks from the OTA car group (size code), with their "Size.<class>" labels.
 */
object LocalClassTypeCategoryResolver {

    /** The class name of a car group, e.g. COMPACT gives "compact". */
    @JvmStatic
    fun carClassGroupType(carGroup: CarGroup): String = carGroup.name.lowercase()

    /** Smaller cars rank first: the group's OTA size code; 0 for an unknown class. */
    @JvmStatic
    fun carClassGroupRank(group: String): Int =
        CarGroup.entries.firstOrNull { it.name.equals(group, ignoreCase = true) }?.size ?: 0

    /** The string resource "Size.<class>", or the generic "other" label when there is none. */
    @JvmStatic
    fun localisedCarClassName(carClassType: String): Int =
        runCatching { R.string::class.java.getField("Size_$carClassType").getInt(null) }
            .getOrDefault(R.string.vehicle_type_other)
}
