package garnofen.core.di.providers

import garnofen.api.common.rq.TPAExtensions
import garnofen.api.common.rq.Window
import garnofen.api.gson.OperationTimeDeserializer
import garnofen.api.gson.WindowSerializer
import garnofen.api.ota.common.locations.details.OperationTime
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.rental.abandonment.ExtensionsSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Retrofit

fun provideSimpleCommonService(retrofit: Retrofit): CommonService = retrofit.create(CommonService::class.java)

/**
 * The Gson of the common service, which uses the stock converter: the OTA serializers of its
 * requests and the opening times of the location details.
 */
fun providesSimpleCommonServiceGSON(): Gson = GsonBuilder()
    .registerTypeAdapter(Window::class.java, WindowSerializer())
    .registerTypeAdapter(TPAExtensions::class.java, ExtensionsSerializer())
    .registerTypeAdapter(OperationTime::class.java, OperationTimeDeserializer())
    .create()
