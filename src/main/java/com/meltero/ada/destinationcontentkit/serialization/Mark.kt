/*
 * A text formatting mark holding one MarkType, which can be changed later.
 */
package com.meltero.ada.destinationcontentkit.serialization

class Mark(
    var type: MarkType
)
