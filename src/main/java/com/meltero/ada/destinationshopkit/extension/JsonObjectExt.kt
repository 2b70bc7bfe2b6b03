/*
 * Deserializes a named JSON array member into a List<T>, one element at a time, through the Gson
 * context.
 */
package com.meltero.ada.destinationshopkit.extension

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject

/**
 * The member must exist and be an array; otherwise the cast in getAsJsonArray or the map call
 * throws.
 */
internal inline fun <reified T> JsonObject.asList(
    memberName: String,
    context: JsonDeserializationContext
): List<T> =
    this.getAsJsonArray(memberName).map { context.deserialize<T>(it, T::class.java) }

internal inline fun <reified T> JsonObject.asListOrNull(
    memberName: String,
    context: JsonDeserializationContext
): List<T>? {
    // Gives null when the member is absent, JSON null or not an array, so callers can tell a
    // missing list from an empty one.
    return this[memberName]
        ?.let { if (it.isJsonNull || !it.isJsonArray) null else it }
        ?.let {
            this.getAsJsonArray(memberName).map { element -> context.deserialize<T>(element, T::class.java) }
        }
}
