/*
 * Holds the column count for the list fragment's grid padding.
 */
package com.meltero.ada.destinationgamification.v1.item

const val LIST_SPAN_COUNT = 3
