/*
 * Reads named members of a Gson JsonObject, giving null when a member is absent. The typed readers
 * also give null for objects, arrays and JSON null; other primitives go through Gson conversion,
 * which throws when it cannot convert.
 */
package com.meltero.ada.destinationfoundationkit.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * An explicit JSON null counts as present, so it comes back as JsonNull, not null.
 */
fun JsonObject.getJsonElementOrNull(memberName: String): JsonElement? {
    return if (has(memberName)) get(memberName) else null
}

fun JsonObject.getStringOrNull(memberName: String): String? {
    // A number primitive converts too: {"id": 5} yields "5".
    return if (has(memberName) && get(memberName).isJsonPrimitive) get(memberName).asString else null
}

fun JsonObject.getIntOrNull(memberName: String): Int? {
    return if (has(memberName) && get(memberName).isJsonPrimitive) get(memberName).asInt else null
}

fun JsonObject.getLongOrNull(memberName: String): Long? {
    return if (has(memberName) && get(memberName).isJsonPrimitive) get(memberName).asLong else null
}

fun JsonObject.getFloatOrNull(memberName: String): Float? {
    return if (has(memberName) && get(memberName).isJsonPrimitive) get(memberName).asFloat else null
}

fun JsonObject.getDoubleOrNull(memberName: String): Double? {
    return if (has(memberName) && get(memberName).isJsonPrimitive) get(memberName).asDouble else null
}

fun JsonObject.getBooleanOrNull(memberName: String): Boolean? {
    return if (has(memberName) && get(memberName).isJsonPrimitive) get(memberName).asBoolean else null
}
