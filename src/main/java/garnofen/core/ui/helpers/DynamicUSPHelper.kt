package garnofen.core.ui.helpers

import android.content.Context
import garnofen.api.ota.rental.dynamicUSPs.UspSpecs
import garnofen.core.ui.modules.landing.model.LandingDynamicUSP
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPFootnoteData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPHeaderData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPItemData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPTermsPrivacyData
import garnofen.core.ui.modules.landing.model.LandingUSPUrlData
import garnofen.core.utils.Languages
import java.util.Locale

/**
 * Builds the rows of a partner's dynamic USP block from its UspSpecs, and their texts from the
 * translations.
 */
object DynamicUSPHelper {

    private const val DEFAULT_ICON_COLOR = ""

    /**
     * Header, one row per item, the footnotes (only the first one under a divider) and, when the
     * partner has either, the terms/privacy row. [isSalesOn] is taken for the caller's form; the
     * specs carry no sale-only rows.
     */
    @Suppress("UNUSED_PARAMETER")
    fun buildDynamicUSPs(uspSpecs: UspSpecs, clientId: String, locale: Locale, isSalesOn: Boolean): List<LandingDynamicUSP> {
        val rows = mutableListOf<LandingDynamicUSP>(LandingDynamicUSPHeaderData())
        uspSpecs.items.orEmpty().forEach {
            rows.add(LandingDynamicUSPItemData(it.stringId, it.iconColor ?: DEFAULT_ICON_COLOR, LandingUSPUrlData(it.url, clientId, locale)))
        }
        uspSpecs.footnotes.orEmpty().forEachIndexed { index, key ->
            rows.add(LandingDynamicUSPFootnoteData(key, hideDivider = index > 0))
        }
        if (uspSpecs.hasTermsAndConditions || uspSpecs.hasPrivacyPolicy) {
            rows.add(
                LandingDynamicUSPTermsPrivacyData(
                    uspSpecs.hasTermsAndConditions,
                    uspSpecs.hasPrivacyPolicy,
                    LandingUSPUrlData(null, clientId, locale)
                )
            )
        }
        return rows
    }

    /**
     * The translated text of [stringKey], null when it has none. With a link it comes as
     * `<a href="url">text</a>`: the row's own url, else (terms/privacy rows) the partner's
     * translation of the key with ".title" replaced by ".url", its `${lang}` and `${clientId}`
     * filled in.
     */
    fun getContent(context: Context, languages: Languages, stringKey: String, urlData: LandingUSPUrlData?): String? {
        val text = languages.getDynamicOrLocalString(context, stringKey)
        if (text.isNullOrBlank()) return null
        val url = urlData?.url?.takeIf { it.isNotBlank() }
            ?: urlData?.takeIf { stringKey.endsWith(".title") }?.let { data ->
                languages.getDynamicStringOrNull(context, stringKey.removeSuffix(".title") + ".url")
                    ?.takeIf { it.isNotBlank() }
                    ?.replace("\${lang}", data.locale?.language.orEmpty())
                    ?.replace("\${clientId}", data.clientId.orEmpty())
            }
        return if (url == null) text else "<a href=\"$url\">$text</a>"
    }
}
