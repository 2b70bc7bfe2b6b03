/*
 * Converts a Link to and from a flat JSON object with "id" and "linkType" keys. serialize writes
 * the enum constant's name, and deserialize reads it back with valueOf, so the round trip holds
 * only while both sides use these key names.
 */
package com.meltero.ada.destinationcontentkit.serialization.typeadapters

import com.meltero.ada.destinationcontentkit.serialization.Link
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

// Serializer/deserializer for nested Link

class LinkTypeAdapter: JsonSerializer<Link>, JsonDeserializer<Link> {

    override fun serialize(
        src: Link?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val result = JsonObject()
        result.add("id", JsonPrimitive(src?.id))
        // Writes the enum's declared name, so a constant named X becomes "linkType":"X".
        result.add("linkType", JsonPrimitive(src?.type?.name))
        return result
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Link {
        val jsonObject = json.asJsonObject
        // Both keys are required: if one is missing, get returns null and asString fails. A
        // linkType that does not exactly match a constant name, including case, makes valueOf
        // throw IllegalArgumentException.
        return Link(
            id = jsonObject.get("id").asString,
            type = Link.Type.valueOf(jsonObject.get("linkType").asString)
        )

    }

}
