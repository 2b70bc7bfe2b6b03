/*
 * A rich-text link node that points to an asset, of type ASSET_HYPERLINK.
 */
package com.meltero.ada.destinationcontentkit.serialization

class AssetHyperlink(
    link: Link,
    richNodes: List<Node>
) : HyperlinkNode(link, richNodes) {
    override val nodeType: NodeType = NodeType.ASSET_HYPERLINK
}
