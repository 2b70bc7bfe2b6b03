/*
 * Holds the view-type id that AdventureGridHolderWrapper returns from getType.
 */
package com.meltero.ada.destinationgamification.adventure.grid.holderwrappers

const val ADVENTURE_HOLDER_GRID_TYPE = 0
