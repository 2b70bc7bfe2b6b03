package com.meltero.ada.destinationgamification.v1.adventure.grid

/**
 * Indices for the full-list and empty views; span 1 gives one column.
 */
private const val VIEW_FULL_LIST = 0
private const val VIEW_EMPTY_LIST = 1
private const val LIST_SPAN_COUNT = 1
