package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

/** The options shown on the Awn insurance screen. */
class AwnInsuranceUIData(insuranceBundles: List<InsuranceBundle>) :
    InsuranceUIData(insuranceBundles), Serializable
