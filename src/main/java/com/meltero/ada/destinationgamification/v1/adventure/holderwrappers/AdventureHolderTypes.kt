package com.meltero.ada.destinationgamification.v1.adventure.holderwrappers

/**
 * Internal holder types that are used to match a list item with a holder wrapper.
 */

const val ADVENTURE_HOLDER_REGULAR_TYPE = 0
