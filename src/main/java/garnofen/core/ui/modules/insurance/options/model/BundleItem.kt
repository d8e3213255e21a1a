package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

/**
 * One line of an insurance bundle: its type ("LIABILITY", "DEPOSIT", "EXCESS", ...), the text and
 * icon resources to show, and the amount that fills the text's ${x}.
 */
data class BundleItem(
    val type: String,
    val textId: Int?,
    val iconId: Int?,
    val localisedAmount: String? = null,
) : Serializable
