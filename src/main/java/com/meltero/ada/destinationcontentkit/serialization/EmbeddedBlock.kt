package com.meltero.ada.destinationcontentkit.serialization

/**
 * An entry or asset embedded as a block; the link's type gives the node type.
 */
class EmbeddedBlock(
    var data: Link,
    richNodes: List<Node>
) : Block(richNodes) {
    override val nodeType: NodeType =
        if (data.type == Link.Type.ASSET) NodeType.EMBEDDED_ASSET_BLOCK else NodeType.EMBEDDED_ENTRY_BLOCK
}
