/*
 * Builds an AssetHyperlink from a JSON object. Its "data" member is deserialized as a Link, and at
 * most the first element of "richNodes" is deserialized as a Node. Any further elements are
 * dropped.
 */
package com.meltero.ada.destinationcontentkit.serialization.typeadapters

import com.meltero.ada.destinationcontentkit.serialization.AssetHyperlink
import com.meltero.ada.destinationcontentkit.serialization.Link
import com.meltero.ada.destinationcontentkit.serialization.Node
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

// Deserializer for nested AssetHyperlink; only the first rich node is kept
class AssetHyperlinkAdapter: JsonDeserializer<AssetHyperlink> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AssetHyperlink {

        val jsonObject = json.asJsonObject

        val data: JsonElement? = jsonObject.get("data")

        val link: Link = context.deserialize(data, Link::class.java)

        // A missing "richNodes" key or an empty array yields an empty list, while a value that is
        // not an array makes asJsonArray throw; for [a, b, c] only a is deserialized.
        val nodes: List<Node> = jsonObject.get("richNodes")?.asJsonArray?.firstOrNull()?.let {nodeLazy ->
            listOf<Node>(context.deserialize(nodeLazy, Node::class.java))
        } ?: emptyList()

        return AssetHyperlink(
            link = link,
            richNodes = nodes
        )
    }
}
