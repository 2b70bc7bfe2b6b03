package com.meltero.ada.destinationcontentkit.serialization

/**
 * An entry embedded inline; data is the CDA node's data as it came.
 */
class EmbeddedInline(
    var data: Any?,
    richNodes: List<Node>
) : Block(richNodes) {
    override val nodeType: NodeType = NodeType.EMBEDDED_ENTRY_INLINE
}
