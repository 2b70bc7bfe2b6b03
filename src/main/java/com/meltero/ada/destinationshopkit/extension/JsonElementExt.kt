/*
 * Gson helpers that turn a JSON element into a reified type T through the deserialization context;
 * the OrNull variants give null for missing, JSON-null or non-object values instead of
 * deserializing them.
 */
package com.meltero.ada.destinationshopkit.extension

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal inline fun <reified T> JsonObject.getTypedObjectOrNull(
    memberName: String,
    context: JsonDeserializationContext
): T? {
    // has() is checked first because this[memberName] returns null for an absent member, and the
    // isJsonNull call below would then throw.
    if (!this.has(memberName)) return null
    val element = this[memberName]
    return if (element.isJsonNull || !element.isJsonObject) null else
        context.deserialize(element, T::class.java)
}

internal inline fun <reified T> JsonElement.asTypedObjectOrNull(
    context: JsonDeserializationContext
): T? {
    return if (this.isJsonNull || !this.isJsonObject) null else
        context.deserialize(this, T::class.java)
}

/**
 * Unlike the helpers above, this deserializes any element as given, with no null or object check.
 */
internal inline fun <reified T> JsonElement.asTypedObject(context: JsonDeserializationContext): T {
    return context.deserialize(this, T::class.java)
}
