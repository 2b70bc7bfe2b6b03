/*
 * Describes one selectable input type and the bundle it returns.
 */
package com.meltero.ada.destinationwidgetsui.typeInput

import android.os.Bundle
import com.meltero.ada.destinationbaseui.listViewFramework.Equatable
import com.meltero.ada.destinationfoundationkit.XMLText

data class TypeInputItem internal constructor(
    val iconId: Int,
    val title: XMLText,
    val description: XMLText,
    val resultBundle: Bundle
) : Equatable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore the handler.
     */
    var click: ((item: TypeInputItem) -> Unit)? = null
}
