package garnofen.core.ui.modules.supplierbenefits

import garnofen.core.network.CDNUrl
import garnofen.core.ui.modules.cash.Logo

/**
 * The logo of the supplier-benefits banner on the results list, light and dark, on the CDN.
 */
class SupplierBenefitsBannerLogo : Logo {
    override val lightUrl: String = CDNUrl().url() + "images/supplier_benefits_logo.png"
    override val darkUrl: String = CDNUrl().url() + "images/supplier_benefits_logo_dark.png"
}
