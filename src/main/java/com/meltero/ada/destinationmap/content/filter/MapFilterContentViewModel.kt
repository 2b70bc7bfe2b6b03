package com.meltero.ada.destinationmap.content.filter

/**
 * Negative, so it cannot match a valid Android resource id.
 */
private const val USE_DEFAULT_LAYOUT = -1
