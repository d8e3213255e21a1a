package garnofen.api.ota.rental.dynamicUSPs

/**
 * A partner's selling points on the landing page (config file, camelCase keys). type "dynamic"
 * builds them from items, footnotes and the terms/privacy flags; any other type keeps the
 * built-in ones.
 */
data class UspSpecs(
    val type: String? = null,
    val items: List<Item>? = null,
    val footnotes: List<String>? = null,
    val hasTermsAndConditions: Boolean = false,
    val hasPrivacyPolicy: Boolean = false
) {
    /**
     * stringId is the translation key of the point, url where tapping it leads.
     */
    data class Item(
        val stringId: String,
        val iconColor: String? = null,
        val url: String? = null
    )
}
