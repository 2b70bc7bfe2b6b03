/*
 * Gson deserializer that turns a JSON string primitive into
 * LocalEventsPersonalizationParameter.ModelType. Any text for which from returns null becomes TEXT
 * instead of failing the parse.
 */
package com.meltero.ada.destinationshopkit.localEvents.adapter

import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalizationParameter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class LocalEventsPersonalizationParameterModelTypeAdapter : JsonDeserializer<LocalEventsPersonalizationParameter.ModelType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalEventsPersonalizationParameter.ModelType {
        // Any null argument throws IllegalStateException. An object or array element throws at
        // asJsonPrimitive, before the fallback is reached.
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)
        val text = json.asJsonPrimitive.asString
        // Falling back to TEXT means an unexpected parameter kind is treated as TEXT rather than
        // aborting the whole response.
        return LocalEventsPersonalizationParameter.ModelType.from(text) ?: LocalEventsPersonalizationParameter.ModelType.TEXT
    }
}
