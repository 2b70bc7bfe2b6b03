/*
 * A block quote in a rich-text document, with its quoted content kept as child nodes.
 */
package com.meltero.ada.destinationcontentkit.serialization

class Quote(
    richNodes: List<Node>
) : Block(richNodes) {
    override val nodeType: NodeType = NodeType.QUOTE
}
