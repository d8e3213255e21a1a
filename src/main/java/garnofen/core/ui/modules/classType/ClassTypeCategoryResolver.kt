package garnofen.core.ui.modules.classType

import garnofen.api.common.Enumerable.CarGroup
import garnofen.core.data.session.SessionData
import garnofen.core.utils.CTSettings
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver

/**
 * Names the car class of an OTA size code, as the results, filters and vehicle details show it.
 */
class ClassTypeCategoryResolver(
    private val ctSettings: CTSettings,
    private val sessionData: SessionData
) {

    /**
     * The class name of the size code, e.g. "4" gives "Compact" and "12" "Passenger van 12";
     * "Other" for a code that names no car group.
     */
    fun resolveCategoryType(size: String): String {
        val carGroup = CarGroup.getCarGroup(size.trim().toIntOrNull()) ?: return OTHER
        return LocalClassTypeCategoryResolver.carClassGroupType(carGroup)
            .replace('_', ' ')
            .replaceFirstChar { it.uppercaseChar() }
    }

    private companion object {
        const val OTHER = "Other"
    }
}
