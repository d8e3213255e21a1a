package garnofen.core.ui.modules.sales.data

import garnofen.core.data.session.SessionData
import garnofen.core.utils.Result

/**
 * Reads the running sale and keeps it in the session's [Sales]; no sale (or a failed call) clears it.
 */
class GetSalesUseCase(
    private val repository: SalesRepository,
    private val sessionData: SessionData
) {

    suspend fun getSales(): SalesResponse? {
        val sale = (repository.getSales() as? Result.Success)?.data
        sessionData.sales().salesResponse = sale
        return sale
    }
}
