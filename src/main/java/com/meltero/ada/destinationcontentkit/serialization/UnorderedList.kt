/*
 * Block node for a bulleted list, keeping its decoration string and child nodes.
 */
package com.meltero.ada.destinationcontentkit.serialization

class UnorderedList(
    var decoration: String,
    richNodes: List<Node>
) : Block(richNodes) {
    override val nodeType: NodeType = NodeType.UNORDERED_LIST
}
