package com.meltero.ada.destinationgamification.v2.level

/**
 * The four ids are distinct, from 0 to 3; keep any added id unique.
 */
private const val LEVEL_AWARDS_ID = 0
private const val LEVEL_BADGES_ID = 1
private const val BADGE_DESCRIPTION_ID = 2
private const val AWARD_DESCRIPTION_ID = 3
