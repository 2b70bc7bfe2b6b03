/*
 * Sets the three-column span passed to the list fragment's grid padding decorator.
 */
@file:JvmName("GamificationItemListFragmentKt")

package com.meltero.ada.destinationgamification.item

const val LIST_SPAN_COUNT = 3
