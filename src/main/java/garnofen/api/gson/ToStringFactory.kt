/*
 * Retrofit tries converter factories in the order they were added and uses the first one that
 * returns a converter. So this factory must be added before any general JSON factory, or String
 * bodies will be parsed instead of passed through as they are.
 */
package garnofen.api.gson

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Plain-text converter: String bodies are sent and read as they are. Any other type is left to the
 * next converter factory.
 */
class ToStringFactory : Converter.Factory() {

    /**
     * The check is on the exact Type, so a parameterized type such as List<String> gets null. use
     * closes the body once string() has read it whole.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.use { body -> body.string() } } else null

    /**
     * Each String goes out as a UTF-8 text/plain body.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody(TEXT) } else null

    private companion object {
        /**
         * Parsed once and shared by every request converter.
         */
        val TEXT = "text/plain; charset=UTF-8".toMediaType()
    }
}
