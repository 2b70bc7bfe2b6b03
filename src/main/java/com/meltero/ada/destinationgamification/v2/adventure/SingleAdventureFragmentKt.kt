@file:JvmName("SingleAdventureFragmentKt")

package com.meltero.ada.destinationgamification.v2.adventure

private const val TERMS_REQUEST_KEY = "terms_and_conditions_request"
private const val NOTIFIER_TYPE = 1
/**
 * View type ids, which must stay distinct so each item kind maps to a single view type.
 */
private const val STYLED_TEXT_TYPE = 0
private const val STATS_TYPE = 2
private const val ADVENTURE_TAGS_TYPE = 3
private const val ADVENTURE_LEVEL_BUTTON_TYPE = 4
private const val BADGE_GRID_TYPE = 5
private const val AWARD_TYPE = 6
private const val CLICKABLE_TEXT_TYPE = 7
/**
 * Badge grid columns, so four badges per row.
 */
private const val BADGE_GRID_SPAN_COUNT = 4

const val ADVENTURES_SHARE_PATH = "gamification/adventures"
