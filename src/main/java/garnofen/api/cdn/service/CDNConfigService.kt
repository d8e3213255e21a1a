package garnofen.api.cdn.service

import garnofen.core.data.pojo.ConfigFile
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The remote config file on the CDN; the path comes from [garnofen.core.network.EndpointsResolver].
 */
interface CDNConfigService {

    @GET
    suspend fun getConfigFile(@Url configEndpoint: String): Response<ConfigFile>
}
