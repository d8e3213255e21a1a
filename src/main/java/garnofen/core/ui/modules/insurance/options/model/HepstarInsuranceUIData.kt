/*
 * Adds, alongside the bundles, the negative-option title and description and a terms link that the
 * Hepstar fragment shows.
 */
package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

data class HepstarInsuranceUIData(
    val insuranceBundles: List<InsuranceBundle>,
    val negativeOptionTitle: String,
    val negativeOptionDescription: String,
    val termsAndConditionsLink: InsuranceLinkData
) : InsuranceUIData(insuranceBundles), Serializable
