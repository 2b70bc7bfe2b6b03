/*
 * Gson adapter for input restrictions. Reading picks the concrete subclass from the object's
 * "type" string and parses it with the injected Gson. Writing goes through the context's serialize
 * extension with the local types map.
 */
package com.meltero.ada.destinationshopkit.model.deserializers

import com.meltero.ada.destinationapikit.serialize
import com.meltero.ada.destinationfoundationkit.extensions.getStringOrNull
import com.meltero.ada.destinationshopkit.model.Personalization.InputRestriction
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class InputRestrictionAdapter(private val gson: Gson)
    : JsonSerializer<InputRestriction>, JsonDeserializer<InputRestriction> {

    private val types = mutableMapOf<Class<out InputRestriction>, Type>()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): InputRestriction? {
        // asJsonObject throws if the element is not a JSON object, so an array or primitive fails
        // here rather than giving null.
        val jsonObject = json?.asJsonObject
        val type = if (jsonObject != null) jsonObject.getStringOrNull("type") else null

        return if (type == "accept") {
            gson.fromJson(jsonObject, InputRestriction.Accept::class.java)
        } else if (type == "reject") {
            gson.fromJson(jsonObject, InputRestriction.Reject::class.java)
        } else {
            // Any type other than "accept" or "reject", including a missing one, deserializes to
            // null.
            null
        }
    }

    override fun serialize(src: InputRestriction?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            context.serialize(src, types) ?: JsonNull.INSTANCE
        }
    }
}
