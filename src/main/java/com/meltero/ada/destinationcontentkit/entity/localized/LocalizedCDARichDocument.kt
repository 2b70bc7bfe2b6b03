/*
 * Holds a Contentful rich-text document per language and converts the whole set into a
 * LocalizedRichTextDocument. The content of each non-null document is run through
 * Serializer.processRichNode and wrapped in a RichTextDocument. A map keyed by the source document
 * lets languages that hold equal documents share one converted result instead of converting again.
 * Languages with no document stay null in the output.
 */
package com.meltero.ada.destinationcontentkit.entity.localized

import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationcontentkit.serialization.Serializer
import com.contentful.java.cda.rich.CDARichDocument

data class LocalizedCDARichDocument(
        override val deValue: CDARichDocument? = null,
        override val enValue: CDARichDocument? = null,
        override val frValue: CDARichDocument? = null,
        override val itValue: CDARichDocument? = null,
        override val ruValue: CDARichDocument? = null
) : Localized<CDARichDocument> {

    fun mapToLocalizedRichTextDocument(): LocalizedRichTextDocument {

        // The cache lives only for this call, so reuse happens only among the five languages of
        // this one object.
        val alreadyProcessedMap = mutableMapOf<CDARichDocument, RichTextDocument>()

        var deRichNode: RichTextDocument? = null
        var enRichNode: RichTextDocument? = null
        var frRichNode: RichTextDocument? = null
        var itRichNode: RichTextDocument? = null
        var ruRichNode: RichTextDocument? = null

        if (deValue != null) {
            // For example, if deValue and enValue are equal documents, de is converted and cached,
            // and en then gets the same RichTextDocument instance.
            deRichNode = alreadyProcessedMap[deValue] ?: run {
                val richDocument = RichTextDocument(Serializer.processRichNode(deValue!!.content))
                alreadyProcessedMap[deValue!!] = richDocument
                richDocument
            }
        }

        if (enValue != null) {
            enRichNode = alreadyProcessedMap[enValue] ?: run {
                val richDocument = RichTextDocument(Serializer.processRichNode(enValue!!.content))
                alreadyProcessedMap[enValue!!] = richDocument
                richDocument
            }
        }

        if (frValue != null) {
            frRichNode = alreadyProcessedMap[frValue] ?: run {
                val richDocument = RichTextDocument(Serializer.processRichNode(frValue!!.content))
                alreadyProcessedMap[frValue!!] = richDocument
                richDocument
            }
        }

        if (itValue != null) {
            itRichNode = alreadyProcessedMap[itValue] ?: run {
                val richDocument = RichTextDocument(Serializer.processRichNode(itValue!!.content))
                alreadyProcessedMap[itValue!!] = richDocument
                richDocument
            }
        }

        if (ruValue != null) {
            ruRichNode = alreadyProcessedMap[ruValue] ?: run {
                val richDocument = RichTextDocument(Serializer.processRichNode(ruValue!!.content))
                alreadyProcessedMap[ruValue!!] = richDocument
                richDocument
            }
        }

        // The results are passed by position in the order de, en, fr, it, ru.
        return LocalizedRichTextDocument(deRichNode, enRichNode, frRichNode, itRichNode, ruRichNode)
    }
}
