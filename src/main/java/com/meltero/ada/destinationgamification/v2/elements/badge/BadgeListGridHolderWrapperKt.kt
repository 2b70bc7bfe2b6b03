/*
 * View type under which the badge grid registers its cell wrapper.
 */
package com.meltero.ada.destinationgamification.v2.elements.badge

internal const val BADGE_TYPE = 0
