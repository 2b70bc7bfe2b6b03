package com.meltero.ada.destinationcontentkit.serialization

/**
 * A heading of level 1 to 6; the level gives the node type H1 to H6.
 */
class Heading(
    var level: Int,
    richNodes: List<Node>
) : Block(richNodes) {
    override val nodeType: NodeType = NodeType.valueOf("H$level")
}
