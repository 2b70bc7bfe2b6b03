/*
 * Holds the view-type id that FixedWidthAdventureHolderWrapper returns from getType.
 */
package com.meltero.ada.destinationgamification.adventure.holderwrappers

const val ADVENTURE_HOLDER_REGULAR_TYPE = 0
