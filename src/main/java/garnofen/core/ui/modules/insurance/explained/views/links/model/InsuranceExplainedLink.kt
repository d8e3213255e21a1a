package garnofen.core.ui.modules.insurance.explained.views.links.model

/** A link at the foot of the explained page: its text resource and the page it opens. */
data class InsuranceExplainedLink(val textId: Int, val url: String)
