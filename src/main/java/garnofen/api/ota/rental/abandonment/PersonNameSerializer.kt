/*
 * Gson serializer that writes a PersonName as an object with capitalised keys, in the order
 * NamePrefix, GivenName, Surname.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class PersonNameSerializer : JsonSerializer<PersonName> {
    override fun serialize(src: PersonName, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()

        // Keys keep their insertion order, so this order is the order they appear in the output.
        jsonObject.add("NamePrefix", context.serialize(src.namePrefix))
        jsonObject.add("GivenName", context.serialize(src.givenName))
        jsonObject.add("Surname", context.serialize(src.surname))

        return jsonObject
    }
}
