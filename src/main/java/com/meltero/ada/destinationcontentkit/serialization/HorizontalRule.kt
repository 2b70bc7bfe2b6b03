/*
 * A rich-text node for a horizontal rule; it is a leaf with no children.
 */
package com.meltero.ada.destinationcontentkit.serialization

class HorizontalRule : Node {
    override val nodeType: NodeType = NodeType.HORIZONTAL_RULE
}
