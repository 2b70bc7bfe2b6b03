/*
 * Gson deserializer that builds a TransportSegment.Reservation from a JSON string primitive by
 * handing its text to Reservation.from.
 */
package com.meltero.ada.destinationshopkit.transport.adapter

import com.meltero.ada.destinationshopkit.transport.model.TransportSegment
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TransportSegmentReservationJsonAdapter : JsonDeserializer<TransportSegment.Reservation> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TransportSegment.Reservation {
        // Each check throws IllegalStateException on a null argument, so the body can treat all
        // three as non-null.
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)
        // An element that is not a primitive, such as an object or array, throws here.
        return json.asJsonPrimitive.asString.let { TransportSegment.Reservation.from(it) }
    }
}
