package com.meltero.ada.destinationgamification.v2.award

private const val SHARE_PATH = "gamification/awards"

/**
 * Delay before the rotate animation starts and its length, 1200 in total.
 */
private const val ROTATE_ANIMATION_START_OFFSET = 200L
private const val ROTATE_ANIMATION_DURATION = 1000L
