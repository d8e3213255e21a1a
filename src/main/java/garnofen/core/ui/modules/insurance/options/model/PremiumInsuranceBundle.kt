package garnofen.core.ui.modules.insurance.options.model

import garnofen.api.common.InsuranceType
import java.io.Serializable

/** The premium cover offered: price, texts, its benefits (text resources) the provider's logo and policy document. */
data class PremiumInsuranceBundle(
    val price: String,
    val title: String,
    val subtitle: String?,
    val list: List<Int>,
    val disclaimer: String?,
    val iconUrl: String? = null,
    val ipidUrl: String? = null,
) : InsuranceBundle(InsuranceType.PREMIUM, price), Serializable
