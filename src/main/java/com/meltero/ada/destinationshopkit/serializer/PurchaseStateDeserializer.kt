/*
 * Maps a JSON string to a PurchaseState through PurchaseState.findState, and returns whatever that
 * lookup gives.
 */
package com.meltero.ada.destinationshopkit.serializer

import com.meltero.ada.destinationshopkit.model.PurchaseState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PurchaseStateDeserializer : JsonDeserializer<PurchaseState> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PurchaseState? {
        if (json == null) throw IllegalStateException("Required value was null.")
        if (typeOfT == null) throw IllegalStateException("Required value was null.")
        if (context == null) throw IllegalStateException("Required value was null.")
        // A JSON object or array throws here, because asJsonPrimitive accepts only primitive
        // values.
        val rawValue = json.asJsonPrimitive.asString
        // The result is returned unchanged, and the declared return type allows null.
        return PurchaseState.findState(rawValue)
    }
}
