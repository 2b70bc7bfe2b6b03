/*
 * Holds the settings for one content grid: the entry ids to show, an optional story filter, its
 * layout and whether it is shown.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story

data class GridBuilderConfig(
    val entryIds: List<String>,
    val storyFilter: Story.Filter?,
    val gridLayout: GridLayout,
    val show: Boolean
)
