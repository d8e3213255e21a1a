/*
 * Serializable link holding a url, an optional title and an openWebView flag defaulting to false.
 */
package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

data class InsuranceLinkData(
    val url: String,
    val title: String? = null,
    val openWebView: Boolean = false
) : Serializable
