package com.meltero.ada.destinationgamification.v1.adventure.grid.holderwrappers

/**
 * Internal holder types that are used to match a list item with a holder wrapper.
 */

const val ADVENTURE_HOLDER_GRID_TYPE = 0
