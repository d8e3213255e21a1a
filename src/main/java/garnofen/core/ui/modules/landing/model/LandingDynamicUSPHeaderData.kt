/*
 * Title row of the dynamic USP list: type 0, with a fixed string key and no link data; compareTo
 * weighs its type against a number.
 */
package garnofen.core.ui.modules.landing.model

class LandingDynamicUSPHeaderData : LandingDynamicUSP {
    override fun compareTo(other: Int): Int {
        return getType().compareTo(other)
    }
    override fun getType(): Int {
        return 0
    }
    override fun getStringKey(): String {
        return "landing.usp.title"
    }
    override fun getUrlData(): LandingUSPUrlData? {
        return null;
    }
}
