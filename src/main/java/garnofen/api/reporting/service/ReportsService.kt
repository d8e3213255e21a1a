package garnofen.api.reporting.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Error reports (on [garnofen.core.network.ReportingUrl]); entries with a null value are left out.
 */
interface ReportsService {

    @POST("report")
    fun sendReport(@Body params: Map<String, String?>): Call<Void>
}
