package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

/**
 * What one insurance option shows: id is its type (see the constants; 1, 3 and 4 have screens of
 * their own, 10 skips the step), then its texts, price, bundle lines and links.
 */
data class InsuranceModelData(
    val id: Int,
    val title: String? = null,
    val titleId: Int? = null,
    val descriptionId: Int? = null,
    val price: String? = null,
    val amount: Double = 0.0,
    val currencyCode: String? = null,
    val deposit: String? = null,
    val underwriter: String? = null,
    val iconUrl: String? = null,
    val bundleItems: List<BundleItem> = emptyList(),
    val primaryLink: InsuranceLinkData? = null,
    val secondaryLink: InsuranceLinkData? = null,
) : Serializable {

    companion object {
        const val LIMITED = 0
        const val PREMIUM_AXA = 1
        const val ZERO_EXCESS = 2
        const val PREMIUM_AXA_SWISS = 3
        const val PREMIUM_AWN = 4
        const val PREMIUM = 5
        const val NO_COVER = 7
        const val NOT_SUPPORTED = 10
        const val PREMIUM_HEPSTAR = 12
    }
}
