package garnofen.core.ui.modules.insurance.explained.views.dynamic.model

/** One row of the explained page: a text resource whose ${x} is filled with value. */
sealed class DynamicInsuranceExplainedItem(val textId: Int, val value: String) {
    class Title(textId: Int, value: String = "") : DynamicInsuranceExplainedItem(textId, value)
    class Paragraph(textId: Int, value: String = "") : DynamicInsuranceExplainedItem(textId, value)
    class Warning(textId: Int, value: String = "") : DynamicInsuranceExplainedItem(textId, value)
}
