/*
 * Declares the contract for producing the full list of map items, suspending while building them.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content.factory

import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem

interface MapContentItemWrapperFactory {

    suspend fun createMapItems(): List<MapItem>
}
