package garnofen.core.ui.modules.search.usecase

import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext

/**
 * The supplier benefit codes a driver may apply to a search: one entry per supplier code type of
 * the config file, carrying the partner's auto-apply code where the partner has one for it.
 * [supplierBenefitAutoApply] is the host's flag for applying those codes without asking.
 */
class SupplierBenefitsUseCase(
    private val implementationID: String,
    private val appConfigsRepository: AppConfigsRepository,
    private val dispatchers: CoroutinesDispatcherProvider,
    val supplierBenefitAutoApply: Boolean
) {

    suspend fun fetchSupplierBenefitsAvailable(): List<SupplierBenefitsAvailable> =
        withContext(dispatchers.io) {
            val config = appConfigsRepository.getConfigFile()
            val autoApplyCodes = config.getSupplierBenefitsAutoApplyCode(implementationID).orEmpty()
            config.suppliers.flatMap { supplier ->
                val xmlType = supplier.xmlType ?: return@flatMap emptyList()
                supplier.benefitCodes.orEmpty().map { codeType ->
                    SupplierBenefitsAvailable(
                        xmlType = xmlType,
                        name = supplier.name,
                        codeType = codeType.codeType,
                        regex = codeType.regex,
                        benefitCode = null,
                        text = codeType.text,
                        supplierLogo = supplier.logo,
                        autoApplyBenefitCode = autoApplyCodes.firstOrNull {
                            it.xmlType == xmlType && it.codeType == codeType.codeType
                        }?.code.orEmpty()
                    )
                }
            }
        }
}
