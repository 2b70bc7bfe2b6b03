/*
 * Every kind of rich-text node. Heading builds its type with valueOf("H$level"), so renaming H1 to
 * H6 breaks headings, and level 7 throws.
 */
package com.meltero.ada.destinationcontentkit.serialization

enum class NodeType {
    RICH_TEXT_DOCUMENT,
    PARAGRAPH,
    H1,
    H2,
    H3,
    H4,
    H5,
    H6,
    ORDERED_LIST,
    UNORDERED_LIST,
    LIST_ITEM,
    QUOTE,
    HORIZONTAL_RULE,
    EMBEDDED_ENTRY_BLOCK,
    EMBEDDED_ASSET_BLOCK,
    EMBEDDED_ENTRY_INLINE,
    TEXT,
    ENTRY_HYPERLINK,
    ASSET_HYPERLINK,
    URL_HYPERLINK
}
