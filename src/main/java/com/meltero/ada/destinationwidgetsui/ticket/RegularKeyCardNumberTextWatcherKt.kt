/*
 * Grouping sizes for the digits after the prefix, and the pattern of separators stripped before
 * regrouping.
 */
@file:JvmName("RegularKeyCardNumberTextWatcherKt")

package com.meltero.ada.destinationwidgetsui.ticket

internal const val SPACE_THRESHOLD = 4

internal const val MIDDLE_NUMBER_SYMBOLS_COUNT = 20

internal val SKIPPED_SYMBOLS = "[- ]".toRegex()
