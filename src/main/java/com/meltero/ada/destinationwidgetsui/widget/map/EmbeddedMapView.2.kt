package com.meltero.ada.destinationwidgetsui.widget.map

/**
 * Duration and start delay share the same value for the embedded map's animations.
 */
private const val ANIMATION_DURATION = 300L

private const val ANIMATION_START_DELAY = 300L
