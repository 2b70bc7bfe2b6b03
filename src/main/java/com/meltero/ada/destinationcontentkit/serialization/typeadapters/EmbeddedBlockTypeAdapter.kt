/*
 * Turns a JSON object into an EmbeddedBlock only when it carries an explicitly empty "richNodes"
 * array, and every other shape ends in an error.
 */
package com.meltero.ada.destinationcontentkit.serialization.typeadapters

import com.meltero.ada.destinationcontentkit.serialization.EmbeddedBlock
import com.meltero.ada.destinationcontentkit.serialization.Link
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

// Deserializer for EMBEDDED_(ENTRY/ASSET)_BLOCK; only blocks without rich nodes are supported
class EmbeddedBlockTypeAdapter: JsonDeserializer<EmbeddedBlock> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EmbeddedBlock {
        val jsonObject = json.asJsonObject

        val nodes = jsonObject?.get("richNodes")?.asJsonArray

        // The early return happens only if "richNodes" exists and has size 0; a missing key or a
        // non-empty array falls through to the throw.
        nodes?.let {
            if(nodes.size() == 0) {
                return EmbeddedBlock(
                    data = context.deserialize(jsonObject.get("data"), Link::class.java),
                    richNodes = emptyList()
                )
            }
        }

        // NotImplementedError is a Kotlin Error, not a JsonParseException, so handlers that catch
        // only parse exceptions will not stop it.
        throw NotImplementedError("[NodeTypeAdapter] not supporting jsonArray!")
    }
}
