package com.contentful.java.cda.rich

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAField
import com.contentful.java.cda.CDAType
import com.contentful.java.cda.ContentfulBridge

/**
 * Bridge to the rich-text parsing of the Contentful java-sdk (10.5.16), whose resolve steps are private or
 * package-private there. Works on one entry at a time, without the sync response's other resources.
 */
object RichTextBridge {

    object RichTextFactory {
        /** Parses the raw rich-text maps of the field, per locale, into CDARichDocuments (already parsed values stay). */
        @Suppress("UNCHECKED_CAST")
        fun resolveRichDocument(entry: CDAEntry, field: CDAField) {
            val rawValue = entry.rawFields()[field.id()] as? Map<String, Any?> ?: return
            for (locale in rawValue.keys) {
                val raw = rawValue[locale]
                if (raw == null || raw is CDARichNode) continue
                val document = com.contentful.java.cda.rich.RichTextFactory.resolveRichNode(raw as Map<String, Any>)
                entry.setField(locale, field.id(), document)
            }
        }

        /**
         * Replaces the link targets of the documents' hyperlinks and embedded nodes by resources that carry only the
         * linked id; a hyperlink without target keeps its uri.
         */
        @Suppress("UNCHECKED_CAST")
        fun resolveRichLink(entry: CDAEntry, field: CDAField) {
            val rawValue = entry.rawFields()[field.id()] as? Map<String, Any?> ?: return
            for (locale in rawValue.keys) {
                val document = entry.getField<Any?>(locale, field.id()) as? CDARichDocument ?: continue
                document.content.forEach { resolveOneLink(it) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun resolveOneLink(node: CDARichNode) {
            if (node is CDARichHyperLink && node.data is Map<*, *>) {
                val data = node.data as Map<String, Any?>
                val sys = (data["target"] as? Map<String, Any?>)?.get("sys") as? Map<String, Any?>
                val id = sys?.get("id") as? String
                when {
                    sys != null && sys["type"] == "Link" && id != null -> when (sys["linkType"]) {
                        "Asset" -> node.data = ContentfulBridge.linkPlaceholder(CDAType.ASSET, id)
                        "Entry" -> node.data = ContentfulBridge.linkPlaceholder(CDAType.ENTRY, id)
                    }
                    data["target"] == null && data.containsKey("uri") -> node.data = data["uri"]
                }
            }
            if (node is CDARichBlock) {
                node.content.forEach { resolveOneLink(it) }
            }
        }
    }
}
