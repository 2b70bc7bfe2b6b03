/*
 * Gson deserializer that reads a JSON string and maps it to a ConsumptionState through
 * ConsumptionState.findState; the nullable return type lets whatever findState gives for an
 * unmatched identifier pass straight back to Gson.
 */
package com.meltero.ada.destinationshopkit.serializer

import com.meltero.ada.destinationshopkit.model.ConsumptionState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ConsumptionStateDeserializer : JsonDeserializer<ConsumptionState> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ConsumptionState? {
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)
        // asJsonPrimitive throws if the element is an object or array.
        val identifier = json.asJsonPrimitive.asString
        return ConsumptionState.findState(identifier)
    }

}
