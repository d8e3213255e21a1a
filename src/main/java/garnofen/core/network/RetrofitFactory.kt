package garnofen.core.network

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Builds a Retrofit for a base URL with the given client and converter.
 */
class RetrofitFactory(
    private val url: String,
    private val client: OkHttpClient,
    private val converterFactory: Converter.Factory
) {
    fun build(): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(converterFactory)
        .build()
}
