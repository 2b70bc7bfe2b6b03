package com.meltero.ada.destinationgamification.v2.alladventures

private const val ADVENTURE_GRID_SPAN_COUNT = 2
/**
 * These two type values must differ to tell the element kinds apart.
 */
private const val ADVENTURE_GRID_TYPE = 1
private const val STYLED_TEXT_TYPE = 0
