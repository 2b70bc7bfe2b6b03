/*
 * Leaf node holding a text run and its formatting marks, with no children.
 */
package com.meltero.ada.destinationcontentkit.serialization

class Text(
    var value: String,
    var marks: List<Mark>
) : Node {
    override val nodeType: NodeType = NodeType.TEXT
}
