/*
 * Regular USP row of type 1, carrying a string key, an icon color string and link data that,
 * unlike the header and footnote rows, is never null.
 */
package garnofen.core.ui.modules.landing.model

class LandingDynamicUSPItemData(
    private val baseStringId: String,
    private val iconColor: String,
    private val urlData: LandingUSPUrlData
) : LandingDynamicUSP {
    override fun compareTo(other: Int): Int {
        return getType().compareTo(other)
    }
    override fun getType(): Int {
        return 1
    }
    override fun getStringKey(): String {
        return baseStringId
    }
    override fun getUrlData(): LandingUSPUrlData {
        return urlData
    }
    fun iconColor(): String {
        return iconColor
    }
}
