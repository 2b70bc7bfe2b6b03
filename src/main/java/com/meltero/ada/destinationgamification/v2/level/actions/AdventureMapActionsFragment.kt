package com.meltero.ada.destinationgamification.v2.level.actions

import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx

val ADVENTURE_ACTION_CIRCLE_RADIUS = getDpInPx(12).toFloat()

private const val BADGE_GRID_SPAN_COUNT = 4

/**
 * These are row type ids, so each value must stay distinct. Two row kinds sharing an id could not
 * be told apart.
 */
private const val STYLED_TEXT_TYPE = 0
private const val LINEAR_ACTION_TYPE = 1
private const val POINT_ACTION_TYPE = 2
private const val LINEAR_ACTION_COMPLETE_TYPE = 3
private const val POINT_ACTION_COMPLETE_TYPE = 4
private const val ADVENTURE_STATS_TYPE = 5
private const val LEVEL_STATS_TYPE = 6
private const val BADGE_GRID_TYPE = 7
private const val AWARD_TYPE = 8
