package com.meltero.ada.destinationwidgetsui.screens.journey

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Lets a horizontally scrolling grid of cards come to rest on the column nearest to the start
 * after a fling.
 */
class GridSnapHelper : LinearSnapHelper()
