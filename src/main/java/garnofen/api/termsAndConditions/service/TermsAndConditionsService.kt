package garnofen.api.termsAndConditions.service

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The terms and conditions sections for a language (on [garnofen.core.network.TermsAndConditionsUrl]),
 * those of the chosen car's offer ([referenceId]).
 */
interface TermsAndConditionsService {

    @GET("{language}/termsAndConditions")
    suspend fun termsAndConditions(
        @Path("language") language: String,
        @Query("clientId") clientId: String,
        @Query("referenceId") referenceId: String?
    ): Response<ArrayList<TermsAndConditionsItem>>
}
