/*
 * Picks the concrete Node subclass from the string in "nodeType" and hands the same JSON object to
 * the Gson context to deserialize as that class, so that subtype's own fields or registered
 * deserializers then apply. Serialization simply delegates back to the context. The mapping lives
 * in getObjectClass, where several node types share a class: all six heading levels go to Heading,
 * and both embedded block kinds go to EmbeddedBlock.
 */
package com.meltero.ada.destinationcontentkit.serialization.typeadapters

import com.meltero.ada.destinationcontentkit.serialization.AssetHyperlink
import com.meltero.ada.destinationcontentkit.serialization.EmbeddedBlock
import com.meltero.ada.destinationcontentkit.serialization.EmbeddedInline
import com.meltero.ada.destinationcontentkit.serialization.EntryHyperlink
import com.meltero.ada.destinationcontentkit.serialization.Heading
import com.meltero.ada.destinationcontentkit.serialization.HorizontalRule
import com.meltero.ada.destinationcontentkit.serialization.ListItem
import com.meltero.ada.destinationcontentkit.serialization.Node
import com.meltero.ada.destinationcontentkit.serialization.OrderedList
import com.meltero.ada.destinationcontentkit.serialization.Paragraph
import com.meltero.ada.destinationcontentkit.serialization.Quote
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationcontentkit.serialization.Text
import com.meltero.ada.destinationcontentkit.serialization.UnorderedList
import com.meltero.ada.destinationcontentkit.serialization.UrlHyperlink
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

// Serializer/deserializer for Node, dispatching on "nodeType" to the concrete node class
class NodeAdapter: JsonSerializer<Node>, JsonDeserializer<Node> {

  @Throws(JsonParseException::class)
  override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Node {
    val jsonObject = jsonElement.asJsonObject
    // nodeType must be present and be a primitive; if the key is missing, get yields null and the
    // call fails before any mapping.
    val intrinsicClassType = jsonObject.get("nodeType")
      .asJsonPrimitive.asString
    // The whole object, nodeType included, is passed on unchanged, so {"nodeType":"H3",...}
    // becomes a Heading built from that same object.
    return jsonDeserializationContext.deserialize(jsonObject, getObjectClass(intrinsicClassType))
  }

  override fun serialize(jsonElement: Node, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
    // Serializes the node through the context by its runtime class instead of building JSON here.
    return jsonSerializationContext.serialize(jsonElement)
  }

  // The naming is case sensitive, cannot be lowercase
  private fun getObjectClass(className: String): Class<*> {
    // Matching uses exact string equality, so any value not listed, including a lowercase
    // "paragraph" or an unknown type, falls back to Text instead of failing.
    return when(className) {
      "RICH_TEXT_DOCUMENT" -> RichTextDocument::class.java
      "QUOTE" -> Quote::class.java
      "PARAGRAPH" -> Paragraph::class.java
      "H1", "H2", "H3", "H4", "H5", "H6" -> Heading::class.java
      "EMBEDDED_ENTRY_BLOCK", "EMBEDDED_ASSET_BLOCK" -> EmbeddedBlock::class.java
      "EMBEDDED_ENTRY_INLINE" -> EmbeddedInline::class.java
      "HORIZONTAL_RULE" -> HorizontalRule::class.java
      "TEXT" -> Text::class.java
      "ORDERED_LIST" -> OrderedList::class.java
      "UNORDERED_LIST" -> UnorderedList::class.java
      "LIST_ITEM" -> ListItem::class.java
      "ENTRY_HYPERLINK" -> EntryHyperlink::class.java
      "ASSET_HYPERLINK" -> AssetHyperlink::class.java
      "URL_HYPERLINK" -> UrlHyperlink::class.java
      else -> Text::class.java
    }
  }
}
