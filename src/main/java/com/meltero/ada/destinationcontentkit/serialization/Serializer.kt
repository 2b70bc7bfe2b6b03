/*
 * Converts Contentful rich-text trees (CDARichNode) into this package's Node model, and builds a
 * Gson configured to read that model back from JSON. processRichNode is the entry point: it sends
 * each node by runtime type to a private process helper, and most helpers call processRichNode
 * again on the node's content, so conversion recurses depth-first and keeps child order. fromJson
 * relies on getGson, which builds a new Gson with the custom adapters on every call.
 */
package com.meltero.ada.destinationcontentkit.serialization

import com.meltero.ada.destinationcontentkit.serialization.typeadapters.AssetHyperlinkAdapter
import com.meltero.ada.destinationcontentkit.serialization.typeadapters.EmbeddedBlockTypeAdapter
import com.meltero.ada.destinationcontentkit.serialization.typeadapters.EntryHyperlinkAdapter
import com.meltero.ada.destinationcontentkit.serialization.typeadapters.LinkTypeAdapter
import com.meltero.ada.destinationcontentkit.serialization.typeadapters.NodeAdapter
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.rich.CDARichEmbeddedBlock
import com.contentful.java.cda.rich.CDARichEmbeddedInline
import com.contentful.java.cda.rich.CDARichHeading
import com.contentful.java.cda.rich.CDARichHorizontalRule
import com.contentful.java.cda.rich.CDARichHyperLink
import com.contentful.java.cda.rich.CDARichListItem
import com.contentful.java.cda.rich.CDARichMark
import com.contentful.java.cda.rich.CDARichNode
import com.contentful.java.cda.rich.CDARichOrderedList
import com.contentful.java.cda.rich.CDARichParagraph
import com.contentful.java.cda.rich.CDARichQuote
import com.contentful.java.cda.rich.CDARichText
import com.contentful.java.cda.rich.CDARichUnorderedList
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

/**
 * Holds only companion members, so callers use Serializer.processRichNode or Serializer.getGson
 * without creating an instance.
 */
class Serializer {
    companion object {
        /**
         * Because T is reified, the anonymous TypeToken subclass captures the full generic type,
         * for example List<Node>, so Gson sees the element type instead of an erased raw List.
         */
        inline fun <reified T> fromJson(json: String): T {
            return getGson().fromJson<T>(json, object : TypeToken<T>() {}.type)
        }

        /**
         * Each registerTypeAdapter call matches only the exact class given, not its subclasses;
         * these adapters let Gson build Node and the link-bearing types, which it could not choose
         * a concrete class for by reflection alone.
         */
        fun getGson(): Gson {
            val gsonBuilder = GsonBuilder()

            gsonBuilder.registerTypeAdapter(Node::class.java, NodeAdapter())
            gsonBuilder.registerTypeAdapter(Link::class.java, LinkTypeAdapter())
            gsonBuilder.registerTypeAdapter(
                EmbeddedBlock::class.java,
                EmbeddedBlockTypeAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                EntryHyperlink::class.java,
                EntryHyperlinkAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                AssetHyperlink::class.java,
                AssetHyperlinkAdapter()
            )

            return gsonBuilder.create()
        }

        /**
         * Returns a new list in input order; empty input gives an empty list. Any node type
         * without a branch throws IllegalStateException, which aborts the whole conversion,
         * including outer recursion levels.
         */
        fun processRichNode(listOfCDANodes: List<CDARichNode>): ArrayList<Node> {
            val returnList = ArrayList<Node>()
            for (cdaNode in listOfCDANodes) {
                // Branches are tried top to bottom and the first matching type wins, so the
                // hyperlink branch only sees nodes not caught by an earlier check.
                when (cdaNode) {
                    is CDARichParagraph ->
                        returnList.add(processRichParagraph(cdaNode))
                    is CDARichHeading ->
                        returnList.add(processHeading(cdaNode))
                    is CDARichUnorderedList ->
                        returnList.add(processUnorderedList(cdaNode))
                    is CDARichOrderedList ->
                        returnList.add(processOrderedList(cdaNode))
                    is CDARichQuote ->
                        returnList.add(processQuote(cdaNode))
                    is CDARichText ->
                        returnList.add(processRichText(cdaNode))
                    is CDARichListItem ->
                        returnList.add(processListItem(cdaNode))
                    is CDARichHorizontalRule ->
                        returnList.add(processHorizontalRule(cdaNode))
                    is CDARichEmbeddedInline ->
                        returnList.add(processEmbeddedInline(cdaNode))
                    is CDARichEmbeddedBlock ->
                        if (cdaNode.data != null) {
                            // An embedded block is dropped silently when its data is null or when
                            // processEmbeddedBlock returns null, so the output list can be shorter
                            // than the input.
                            val embeddedBlock = processEmbeddedBlock(cdaNode)
                            if (embeddedBlock != null) {
                                returnList.add(embeddedBlock)
                            }
                        }
                    is CDARichHyperLink ->
                        returnList.add(processHyperlink(cdaNode))
                    else ->
                        throw IllegalStateException("rich node is something different")
                }
            }
            return returnList
        }

        /**
         * The result has no children and copies nothing from the source node.
         */
        private fun processHorizontalRule(richNode: CDARichHorizontalRule): HorizontalRule {
            return HorizontalRule()
        }

        private fun processQuote(node: CDARichQuote): Quote {
            val processedTextNodes = processRichNode(node.content)
            return Quote(processedTextNodes)
        }

        private fun processOrderedList(node: CDARichOrderedList): OrderedList {
            val processedTextNodes = processRichNode(node.content)
            // The decoration is stored as its string form so the model holds no SDK type.
            return OrderedList(node.decoration.toString(), processedTextNodes)
        }

        private fun processUnorderedList(node: CDARichUnorderedList): UnorderedList {
            val processedTextNodes = processRichNode(node.content)
            return UnorderedList(node.decoration.toString(), processedTextNodes)
        }

        private fun processHeading(node: CDARichHeading): Heading {
            val processedTextNodes = processRichNode(node.content)
            // The heading level is copied unchanged, with no range check.
            return Heading(node.level, processedTextNodes)
        }

        /**
         * Resolution order: map data whose target.sys is a Link of linkType Entry with an id gives
         * EntryHyperlink; any other map gives UrlHyperlink with data["uri"]; a CDAEntry gives
         * EntryHyperlink; a CDAAsset gives AssetHyperlink; anything else, null included, becomes
         * UrlHyperlink wrapping the raw data.
         */
        private fun processHyperlink(cdaRichHyperLink: CDARichHyperLink): HyperlinkNode {
            val processedTextNodes = processRichNode(cdaRichHyperLink.content)
            val data = cdaRichHyperLink.data
            if (data is Map<*, *>) {
                data as Map<String, Any?>
                // The safe casts expect Gson's LinkedTreeMap; another map type or a missing key
                // yields null and falls to the URL branch. Example:
                // {"target":{"sys":{"type":"Link","linkType":"Entry","id":"abc"}}} returns
                // EntryHyperlink with Link.entry("abc").
                val sys =
                    ((data["target"] as? LinkedTreeMap<String, Any>)?.get("sys")) as? LinkedTreeMap<String, Any>
                val id = sys?.get("id") as String?

                if (sys != null && sys["type"] == "Link" && sys["linkType"] == "Entry" && id != null
                ) {
                    val entryLink = Link.entry(id)
                    return EntryHyperlink(entryLink, processedTextNodes)
                }
                // A map with no "uri" key still produces a UrlHyperlink, with null data.
                return UrlHyperlink(data["uri"], processedTextNodes)
            } else if (data is CDAEntry) {
                val entryLink = Link.entry(data.id())
                return EntryHyperlink(entryLink, processedTextNodes)
            } else if (data is CDAAsset) {
                val assetLink = Link.asset(data.id())
                return AssetHyperlink(assetLink, processedTextNodes)
            }
            return UrlHyperlink(data, processedTextNodes)
        }

        /**
         * Returns null when data is missing or is neither CDAEntry nor CDAAsset; processRichNode
         * treats null as "drop this block". Children are converted only after a link is chosen.
         */
        private fun processEmbeddedBlock(node: CDARichEmbeddedBlock): EmbeddedBlock? {
            val data = node.data ?: return null
            val link: Link
            if (data is CDAEntry) {
                link = Link.entry(data.id())
            } else if (data is CDAAsset) {
                link = Link.asset(data.id())
            } else return null
            val processedTextNodes = processRichNode(node.content)
            return EmbeddedBlock(link, processedTextNodes)
        }

        private fun processEmbeddedInline(richNode: CDARichEmbeddedInline): EmbeddedInline {
            // The data object is passed through unchanged, whatever its type.
            val data = richNode.data
            val processedTextNodes = processRichNode(richNode.content)
            return EmbeddedInline(data, processedTextNodes)
        }

        private fun processRichParagraph(node: CDARichParagraph): Paragraph {
            val processedTextNodes = processRichNode(node.content)
            return Paragraph(processedTextNodes)
        }

        private fun processListItem(richNode: CDARichListItem): ListItem {
            val processedNode = processRichNode(richNode.content)
            return ListItem(processedNode)
        }

        /**
         * Marks map one to one, so the output has the same count and order as the input; a mark
         * type not listed becomes UNFORMATTED.
         */
        private fun processRichText(cdaRichText: CDARichText): Text {
            val processedMarks = ArrayList<Mark>()
            for (contentfulMark in cdaRichText.marks) {
                processedMarks.add(
                    when (contentfulMark) {
                        is CDARichMark.CDARichMarkItalic -> Mark(type = MarkType.ITALIC)
                        is CDARichMark.CDARichMarkBold -> Mark(type = MarkType.BOLD)
                        is CDARichMark.CDARichMarkCode -> Mark(type = MarkType.CODE)
                        is CDARichMark.CDARichMarkUnderline -> Mark(type = MarkType.UNDERLINE)
                        is CDARichMark.CDARichMarkCustom -> Mark(type = MarkType.CUSTOM)
                        else -> Mark(MarkType.UNFORMATTED)
                    }
                )
            }
            return Text(cdaRichText.text.toString(), processedMarks)
        }

    }

}
