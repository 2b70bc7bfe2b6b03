/*
 * Exposes the current input type items for the list delegate.
 */
package com.meltero.ada.destinationwidgetsui.typeInput

import androidx.lifecycle.LiveData

internal interface TypeInputItemProvider {
    val items: LiveData<List<TypeInputItem>>
}
