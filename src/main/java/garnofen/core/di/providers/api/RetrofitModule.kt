/*
 * Builds Retrofit clients for several backend base URLs, plus the Gson instances their converters
 * can use. Each Retrofit provider passes a shared OkHttpClient, the string from a typed URL holder
 * and a converter built from the supplied Gson through createRetrofitInstance to RetrofitFactory.
 * Most providers wrap the Gson in GsonCustomFactory, while the common-service,
 * terms-and-conditions and tagging providers use Retrofit's stock GsonConverterFactory. The Gson
 * providers at the bottom do not depend on each other, so the caller decides which Gson reaches
 * which Retrofit.
 */
package garnofen.core.di.providers.api

import garnofen.api.gson.ArrayListTermsAndConditionsItemJsonDeserializer
import garnofen.api.gson.GsonCustomFactory
import garnofen.api.gson.ParagraphItemTypeAdapter
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.di.providers.providesSimpleCommonServiceGSON
import garnofen.core.network.CDNUrl
import garnofen.core.network.OTAGeoUrl
import garnofen.core.network.OTAResUrl
import garnofen.core.network.PaymentUrl
import garnofen.core.network.ReportingUrl
import garnofen.core.network.RetrofitFactory
import garnofen.core.network.TaggingUrl
import garnofen.core.network.TermsAndConditionsUrl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient

class RetrofitModule {

    /**
     * Builds a new RetrofitFactory on every call, so each provider call returns a separate
     * Retrofit instance and nothing is cached here.
     */
    private fun createRetrofitInstance(url: String, client: OkHttpClient, converterFactory: Converter.Factory): Retrofit {
        return RetrofitFactory(url, client, converterFactory).build()
    }

    fun providesBookingPaymentRetrofit(
        okHttpClient: OkHttpClient,
        paymentUrl: PaymentUrl,
        gson: Gson
    ): Retrofit {
        // The converter factory is created from the Gson argument, so responses for this base URL
        // are parsed with whatever adapters that Gson has registered.
        return createRetrofitInstance(paymentUrl.url(), okHttpClient, GsonCustomFactory.create(gson))
    }

    fun providesCDNRetrofit(okHttpClient: OkHttpClient, cdnUrl: CDNUrl, gson: Gson): Retrofit {
        return createRetrofitInstance(cdnUrl.url(), okHttpClient, GsonCustomFactory.create(gson))
    }

    fun providesCacheableCDNRetrofit(
        okHttpClient: OkHttpClient,
        cdnUrl: CDNUrl,
        gson: Gson
    ): Retrofit {
        // Uses the same URL and converter setup as providesCDNRetrofit, so the two results differ
        // only through the client and Gson passed to each.
        return createRetrofitInstance(cdnUrl.url(), okHttpClient, GsonCustomFactory.create(gson))
    }

    fun providesCommonServiceRetrofit(
        okHttpClient: OkHttpClient,
        otaGeoUrl: OTAGeoUrl,
        gson: Gson
    ): Retrofit {
        // Uses the same base URL as providesRetrofit, but the stock GsonConverterFactory here
        // instead of GsonCustomFactory is what separates the two.
        return createRetrofitInstance(otaGeoUrl.url(), okHttpClient, GsonConverterFactory.create(gson))
    }

    fun providesOTAResRetrofit(
        okHttpClient: OkHttpClient,
        otaResUrl: OTAResUrl,
        gson: Gson
    ): Retrofit {
        return createRetrofitInstance(otaResUrl.url(), okHttpClient, GsonCustomFactory.create(gson))
    }

    fun providesReportingRetrofit(
        okHttpClient: OkHttpClient,
        reportingUrl: ReportingUrl,
        gson: Gson
    ): Retrofit {
        return createRetrofitInstance(reportingUrl.url(), okHttpClient, GsonCustomFactory.create(gson))
    }

    fun providesRetrofit(okHttpClient: OkHttpClient, otaGeoUrl: OTAGeoUrl, gson: Gson): Retrofit {
        return createRetrofitInstance(otaGeoUrl.url(), okHttpClient, GsonCustomFactory.create(gson))
    }

    fun providesTCRetrofit(
        okHttpClient: OkHttpClient,
        termsAndConditionsUrl: TermsAndConditionsUrl,
        gson: Gson
    ): Retrofit {
        return createRetrofitInstance(
            termsAndConditionsUrl.url(),
            okHttpClient,
            GsonConverterFactory.create(gson),
        )
    }

    fun providesTaggingRetrofit(
        okHttpClient: OkHttpClient,
        taggingUrl: TaggingUrl,
        gson: Gson
    ): Retrofit {
        return createRetrofitInstance(
            taggingUrl.url(),
            okHttpClient,
            GsonConverterFactory.create(gson),
        )
    }

    fun providesCommonServiceGSON(): Gson {
        return providesSimpleCommonServiceGSON()
    }

    fun providesGson(): Gson {
        return Gson()
    }

    fun providesGsonHelperGSON(): Gson {
        return GsonHelper.getGson()
    }

    fun providesTermsAndConditionsGSON(): Gson {
        // Gson matches a type adapter registered this way against the exact Type, so ParagraphData
        // values are read and written through ParagraphItemTypeAdapter.
        return GsonBuilder()
            .registerTypeAdapter(ParagraphData::class.java, ParagraphItemTypeAdapter())
            .registerTypeAdapter(
                object : TypeToken<ArrayList<TermsAndConditionsItem>>() {}.type,
                ArrayListTermsAndConditionsItemJsonDeserializer()
            )
            .create()
    }
}
