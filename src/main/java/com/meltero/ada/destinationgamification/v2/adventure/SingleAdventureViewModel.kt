package com.meltero.ada.destinationgamification.v2.adventure

import java.util.UUID

private const val BOTTOM_BUTTON_ATTACHED_NOTIFIER_ID = 0
/** Identifies the bottom spacer element. */
internal val BOTTOM_SPACER_ID = UUID.randomUUID().hashCode()
/**
 * This is a random value at each process start, so it is stable only within one run.
 */
val DESCRIPTION_SHOW_MORE_ID = UUID.randomUUID().hashCode()
