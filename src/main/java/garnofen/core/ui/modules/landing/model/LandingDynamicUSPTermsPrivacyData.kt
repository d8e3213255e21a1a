/*
 * Terms-and-privacy row of the USP list, type 3, with link data and two flags, both false unless
 * set, telling which documents apply. Its string key holds a literal {x} placeholder that this
 * class does not replace.
 */
package garnofen.core.ui.modules.landing.model

class LandingDynamicUSPTermsPrivacyData(
    private var hasTermsAndConditions: Boolean = false,
    private var hasPrivacyPolicy: Boolean = false,
    private val urlData: LandingUSPUrlData,
) : LandingDynamicUSP {
    override fun compareTo(other: Int): Int {
        return getType().compareTo(other)
    }

    override fun getType(): Int {
        return 3
    }

    override fun getStringKey(): String {
        return "landing.usp.{x}.title"
    }

    override fun getUrlData(): LandingUSPUrlData {
        return urlData
    }

    fun hasPrivacyPolicy(): Boolean {
        return hasPrivacyPolicy
    }

    fun hasTermsAndConditions(): Boolean {
        return hasTermsAndConditions
    }
}
