package garnofen.core.ui.modules.termsAndConditions.list.usecase

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem

/**
 * Turns the answer's sections into the list's items; sections without a title are left out.
 */
class TermsAndConditionsUseCase {

    fun toTermsAndConditionsData(items: List<TermsAndConditionsItem>): List<TermsAndConditionsData> =
        items.mapNotNull { item ->
            item.title?.takeIf { it.isNotBlank() }?.let { TermsAndConditionsData(it, item.paragraphs) }
        }
}
