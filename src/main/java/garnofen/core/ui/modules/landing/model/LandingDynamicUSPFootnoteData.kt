/*
 * Footnote row of the dynamic USP list: type 2, no link data, a string key supplied by the caller,
 * and a flag telling whether to hide its divider.
 */
package garnofen.core.ui.modules.landing.model

class LandingDynamicUSPFootnoteData(private val baseStringId: String, private val hideDivider: Boolean) :
    LandingDynamicUSP {
    override fun compareTo(other: Int): Int {
        return getType().compareTo(other)
    }

    override fun getUrlData(): LandingUSPUrlData? {
        return null
    }

    override fun getType(): Int {
        return 2
    }

    override fun getStringKey(): String {
        return baseStringId
    }

    fun hideDivider(): Boolean {
        return hideDivider
    }
}
