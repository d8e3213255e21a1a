package garnofen.core.ui.modules.extras.submodule.widget

/**
 * Quantity bounds of an extra's counter, from its OTA equipment code.
 */
object ExtrasEquipmentTypeMapper {

    /** Equipment a car carries at most once (navigation system). */
    private val SINGLE_UNIT_CODES = setOf("13", "NVS")
    private const val DEFAULT_MAX = 4

    fun maxValue(code: String): Int = if (code in SINGLE_UNIT_CODES) 1 else DEFAULT_MAX

    /** An extra included in the rate always keeps its free unit. */
    fun minValue(isIncludedInRate: Boolean): Int = if (isIncludedInRate) 1 else 0
}
