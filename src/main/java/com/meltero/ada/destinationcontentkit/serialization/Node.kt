package com.meltero.ada.destinationcontentkit.serialization

/**
 * A node of a stored rich-text document; nodeType is written with it and picks the class when it is read back.
 */
interface Node {
    val nodeType: NodeType
}
