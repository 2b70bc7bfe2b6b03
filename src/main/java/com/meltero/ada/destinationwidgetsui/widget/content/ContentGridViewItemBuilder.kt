/*
 * Builds a grid's GridItem list from a GridBuilderConfig, suspending while doing so.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

interface ContentGridViewItemBuilder {
    suspend fun create(config: GridBuilderConfig): List<GridItem>
}
