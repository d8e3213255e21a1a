package garnofen.api.gson

import garnofen.core.utils.Constants.RESPONSE_REGEX_REPLACE_BODY
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson converter for the OTA services. Requests are written with the given Gson, so "@" attribute
 * keys and the registered serializers shape the body. Answers carry "@" attribute keys that the
 * response models name without it: every `"@` is cut back to `"` before Gson reads the body.
 */
class GsonCustomFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use { adapter.fromJson(it.string().replace(RESPONSE_REGEX_REPLACE_BODY, "\"")) }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<Any?, RequestBody> { value ->
            @Suppress("UNCHECKED_CAST")
            (adapter as com.google.gson.TypeAdapter<Any?>).toJson(value).toRequestBody(MEDIA_TYPE)
        }
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

        @JvmStatic
        fun create(gson: Gson): GsonCustomFactory = GsonCustomFactory(gson)
    }
}
