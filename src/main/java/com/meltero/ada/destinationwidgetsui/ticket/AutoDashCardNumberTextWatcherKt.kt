/*
 * The separator, and the character counts after which dashes are inserted.
 */
@file:JvmName("AutoDashCardNumberTextWatcherKt")

package com.meltero.ada.destinationwidgetsui.ticket

internal const val SKIPPED_SYMBOL = "-"

val JSR_DASH_POSITIONS = intArrayOf(8, 11)
