package garnofen.core.ui.modules.insurance.provinces.model

/**
 * The province chosen for premium cover; empty until one is chosen.
 */
data class ProvinceSelectionState(
    val provinceCode: String,
)
