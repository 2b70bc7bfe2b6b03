package com.meltero.ada.destinationcontentkit.serialization

/**
 * A link around its text nodes; data is the link target.
 */
abstract class HyperlinkNode(
    var data: Any?,
    richNodes: List<Node>
) : Block(richNodes)
