/*
 * Works like the asset hyperlink deserializer but for entries. The "data" member becomes the Link,
 * and only the first "richNodes" element, if there is one, becomes a Node; the rest are discarded.
 */
package com.meltero.ada.destinationcontentkit.serialization.typeadapters

import com.meltero.ada.destinationcontentkit.serialization.EntryHyperlink
import com.meltero.ada.destinationcontentkit.serialization.Link
import com.meltero.ada.destinationcontentkit.serialization.Node
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

// Deserializer for nested EntryHyperlink; only the first rich node is kept
class EntryHyperlinkAdapter: JsonDeserializer<EntryHyperlink> {

  override fun deserialize(
    json: JsonElement,
    typeOfT: Type,
    context: JsonDeserializationContext
  ): EntryHyperlink {

    val jsonObject = json.asJsonObject

    val data: JsonElement? = jsonObject.get("data")

    // Uses the context's Link deserializer, so "data" must have the shape that deserializer
    // expects.
    val link: Link = context.deserialize(data, Link::class.java)

    // A missing or empty "richNodes" gives an empty list, so richNodes here has zero or one
    // element.
    val nodes: List<Node> = jsonObject.get("richNodes")?.asJsonArray?.firstOrNull()?.let {nodeLazy ->
      listOf<Node>(context.deserialize(nodeLazy, Node::class.java))
    } ?: emptyList()

    return EntryHyperlink(
      link = link,
      richNodes = nodes
    )
  }
}
