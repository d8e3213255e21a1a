package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

/** The options shown on the Axa insurance screen. */
class AxaInsuranceUIData(insuranceBundles: List<InsuranceBundle>) :
    InsuranceUIData(insuranceBundles), Serializable
