/*
 * Gives every sale banner the two flags the screen checks, whether a sale is on and whether to
 * show the banner, whichever variant it is.
 */
package garnofen.core.ui.modules.landing.model

import garnofen.core.utils.ThemeResourceHelper

/**
 * A sale banner: the partner's own (dynamic) one, the generic landing one, or the search one.
 */
sealed class SalesUiData {
    /**
     * Only the generic landing variant takes these from its fields; the dynamic and search
     * variants return true for both.
     */
    abstract val isSalesOn: Boolean
    abstract val shouldShowSalesBanner: Boolean

    /**
     * The dynamic banner's saleOn may be null while isSalesOn still reports true.
     */
    data class DynamicSalesUiData(
        val caption: String,
        val title: String,
        val description: SalesDescription,
        val captionColor: ThemeResourceHelper,
        val textColor: ThemeResourceHelper,
        val backgroundColor: ThemeResourceHelper,
        val linkColor: ThemeResourceHelper,
        val image: ThemeResourceHelper,
        val termsUrl: String,
        val isPercentage: Boolean,
        val showCaption: Boolean,
        val showTitle: Boolean,
        val showDescription: Boolean,
        val saleOn: String?,
    ) : SalesUiData() {
        override val isSalesOn: Boolean get() = true
        override val shouldShowSalesBanner: Boolean get() = true
    }

    data class GenericSalesLandingData(
        val title: String,
        val description: String,
        val termsUrl: String,
        val showTerms: Boolean,
        val showSalesBanner: Boolean,
        val isSalesEnabled: Boolean,
    ) : SalesUiData() {
        /**
         * The two flags are independent, so a banner can show while the sale is off, or the
         * reverse.
         */
        override val isSalesOn: Boolean get() = isSalesEnabled
        override val shouldShowSalesBanner: Boolean get() = showSalesBanner
    }

    data class GenericSalesSearchUiData(
        val title: String,
        val description: String,
    ) : SalesUiData() {
        override val isSalesOn: Boolean get() = true
        override val shouldShowSalesBanner: Boolean get() = true
    }
}
