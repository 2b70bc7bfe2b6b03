package com.meltero.ada.destinationgamification.v1.award

/**
 * The rotation starts after the 200 offset and runs 1000 more, 1200 in total.
 */
private const val ROTATE_ANIMATION_DURATION = 1000L
private const val ROTATE_ANIMATION_START_OFFSET = 200L

private const val SHARE_PATH = "gamification/awards"
