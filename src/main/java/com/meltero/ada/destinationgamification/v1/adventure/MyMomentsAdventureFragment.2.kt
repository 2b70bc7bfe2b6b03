package com.meltero.ada.destinationgamification.v1.adventure

/**
 * File-private, so only code in this file sees this path.
 */
private const val SHARE_PATH = "gamification/adventures"
