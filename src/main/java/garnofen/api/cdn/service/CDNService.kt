package garnofen.api.cdn.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Translations (string name to text) on the CDN.
 */
interface CDNService {

    @GET
    suspend fun getTranslations(@Url translationsPath: String): Response<Map<String, String>>
}
