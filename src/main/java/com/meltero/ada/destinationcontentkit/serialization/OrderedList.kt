/*
 * An ordered-list block that keeps its decoration string beside its child nodes.
 */
package com.meltero.ada.destinationcontentkit.serialization

class OrderedList(
    var decoration: String,
    richNodes: List<Node>
) : Block(richNodes) {
    override val nodeType: NodeType = NodeType.ORDERED_LIST
}
