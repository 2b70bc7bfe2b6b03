/*
 * The kinds of text formatting a Mark can carry, including UNFORMATTED and CUSTOM.
 */
package com.meltero.ada.destinationcontentkit.serialization

enum class MarkType {
    UNFORMATTED,
    BOLD,
    ITALIC,
    UNDERLINE,
    CODE,
    CUSTOM
}
