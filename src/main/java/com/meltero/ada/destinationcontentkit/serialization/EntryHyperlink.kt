/*
 * A rich-text link node that points to an entry, of type ENTRY_HYPERLINK.
 */
package com.meltero.ada.destinationcontentkit.serialization

class EntryHyperlink(
    link: Link,
    richNodes: List<Node>
) : HyperlinkNode(link, richNodes) {
    override val nodeType: NodeType = NodeType.ENTRY_HYPERLINK
}
