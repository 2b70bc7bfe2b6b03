package com.meltero.ada.destinationcontentkit.serialization

/**
 * A node with child nodes.
 */
abstract class Block(
    var richNodes: List<Node>
) : Node
