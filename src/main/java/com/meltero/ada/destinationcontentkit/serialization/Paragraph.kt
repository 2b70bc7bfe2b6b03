/*
 * A paragraph block of a rich-text document, holding its child nodes, of type PARAGRAPH.
 */
package com.meltero.ada.destinationcontentkit.serialization

class Paragraph(
    richNodes: List<Node>
) : Block(richNodes) {
    override val nodeType: NodeType = NodeType.PARAGRAPH
}
