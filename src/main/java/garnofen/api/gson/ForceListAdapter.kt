package garnofen.api.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType

/**
 * For list fields (`@JsonAdapter(ForceListAdapter::class)`) that the OTA answers send as an array
 * when there are several elements and as a lone object when there is one: a lone element is read
 * as a list of one. Lists are written as arrays.
 */
class ForceListAdapter : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (!List::class.java.isAssignableFrom(type.rawType)) return null
        val elementType = (type.type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
        val listAdapter = gson.getAdapter(type)
        val elementAdapter = gson.getAdapter(TypeToken.get(elementType))

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = listAdapter.write(out, value)

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T? = when (reader.peek()) {
                JsonToken.BEGIN_ARRAY -> listAdapter.read(reader)
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                else -> arrayListOf(elementAdapter.read(reader)) as T
            }
        }
    }
}
