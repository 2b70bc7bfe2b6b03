/*
 * Gson deserializer that turns a JSON string primitive into LocalEventsPersonalization.ModelType.
 * Any text for which from returns null becomes NONE instead of failing the parse.
 */
package com.meltero.ada.destinationshopkit.localEvents.adapter

import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalization
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class LocalEventsPersonalizationModelTypeAdapter : JsonDeserializer<LocalEventsPersonalization.ModelType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalEventsPersonalization.ModelType {
        // A null argument throws IllegalStateException. A non-primitive element, such as an object
        // or array, throws when it is read as a primitive.
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)
        val text = json.asJsonPrimitive.asString
        return LocalEventsPersonalization.ModelType.from(text) ?: LocalEventsPersonalization.ModelType.NONE
    }
}
