/*
 * Builds OkHttp clients that share the same 30-second connect, write and read timeouts and
 * optional BODY logging. The cacheable variant also gets a disk cache under the app cache
 * directory and an interceptor that adds a max-age=0 cache-control header to every request. Each
 * call builds a new client.
 */
package garnofen.core.di.providers

import android.content.Context

import okhttp3.logging.HttpLoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object OkHttpModule {

    private const val TIMEOUT = 30L
    private const val CACHE_CONTROL = "cache-control"

    /**
     * Provides an [OkHttpClient] with no cache configured
     */
    fun providesOkHttpClient(logRequestsAndResponses: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        if (logRequestsAndResponses) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(interceptor)
        }
        return builder.build()
    }

    /**
     * Provides an [OkHttpClient] with cache configured
     */
    fun providesCacheableOkHttpClient(appContext: Context, logRequestsAndResponses: Boolean): OkHttpClient {
        // 10L * 1024 * 1024 is 10,485,760 bytes, the most the cache stores on disk.
        val cache = Cache(appContext.cacheDir, 10L * 1024 * 1024)
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .cache(cache)
            .addInterceptor(networkCacheInterceptor)
        if (logRequestsAndResponses) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            // This is added after the cache interceptor, so the logged request already carries the
            // rewritten cache-control header.
            builder.addInterceptor(interceptor)
        }
        return builder.build()
    }

    /**
     * Runs as an application interceptor ahead of the cache. header replaces any cache-control a
     * caller set, and max-age=0 makes the cache revalidate stored responses with the server before
     * using them.
     */
    private val networkCacheInterceptor = Interceptor { chain ->
        val cacheControl = CacheControl.Builder()
            .maxAge(0, TimeUnit.MINUTES)
            .build()

        chain.proceed(chain.request().newBuilder().header(CACHE_CONTROL, cacheControl.toString()).build())
    }
}
