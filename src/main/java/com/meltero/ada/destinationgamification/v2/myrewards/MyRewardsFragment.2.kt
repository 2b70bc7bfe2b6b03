package com.meltero.ada.destinationgamification.v2.myrewards

private const val AWARD_TYPE = 1

private const val BADGE_GRID_SPAN_COUNT = 3

private const val BADGE_GRID_TYPE = 2

/**
 * View type ids: styled text 0, award 1, badge grid 2.
 */
private const val STYLED_TEXT_TYPE = 0
