package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData

/**
 * Which premium screen the plan of this session gets, by its provider: Axa (Swiss residents get
 * their own Axa type), Awn, Hepstar, the generic list, or none when the plan is not supported in
 * the app.
 */
class PremiumTypeResolver(private val sessionData: SessionData) {

    fun resolve(): Int {
        val company = sessionData.insurance().companyShortName.orEmpty()
        return when {
            company == InsuranceOptionsFragment.INSURANCE_NOT_SUPPORTED -> InsuranceModelData.NOT_SUPPORTED
            company.contains("axa", true) && isSwiss() -> InsuranceModelData.PREMIUM_AXA_SWISS
            company.contains("axa", true) -> InsuranceModelData.PREMIUM_AXA
            company.contains("awn", true) -> InsuranceModelData.PREMIUM_AWN
            company.contains("hepstar", true) -> InsuranceModelData.PREMIUM_HEPSTAR
            else -> InsuranceModelData.PREMIUM
        }
    }

    fun isSwiss() = sessionData.settings().country.equals("CH", true)

    fun isUK() = sessionData.settings().country.equals("GB", true)
}
