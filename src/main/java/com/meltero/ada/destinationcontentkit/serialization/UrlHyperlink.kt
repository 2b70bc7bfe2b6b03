/*
 * Hyperlink node carrying raw link data, such as a URI, plus its child nodes.
 */
package com.meltero.ada.destinationcontentkit.serialization

class UrlHyperlink(
    data: Any?,
    richNodes: List<Node>
) : HyperlinkNode(data, richNodes) {
    override val nodeType: NodeType = NodeType.URL_HYPERLINK
}
