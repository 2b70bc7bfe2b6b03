/*
 * One item of a rich-text list, holding its content as child nodes.
 */
package com.meltero.ada.destinationcontentkit.serialization

class ListItem(
    richNodes: List<Node>
) : Block(richNodes) {
    override val nodeType: NodeType = NodeType.LIST_ITEM
}
