package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData

/** One insurance option of the options screen; builds what the screen shows of it. */
interface InsuranceProvider {
    fun build(): InsuranceModelData
}
