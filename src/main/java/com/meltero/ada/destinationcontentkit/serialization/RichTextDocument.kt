package com.meltero.ada.destinationcontentkit.serialization

/**
 * The root of a stored rich-text document.
 */
class RichTextDocument(
    richNodes: List<Node>
) : Block(richNodes) {
    override val nodeType: NodeType = NodeType.RICH_TEXT_DOCUMENT
}
