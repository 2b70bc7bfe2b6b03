/*
 * Sets the column count passed to the item list's grid padding decorator.
 */
@file:JvmName("GamificationItemListFragmentKt")

package com.meltero.ada.destinationgamification.v2.item

internal const val GAMIFICATION_V2_LIST_SPAN_COUNT = 3
