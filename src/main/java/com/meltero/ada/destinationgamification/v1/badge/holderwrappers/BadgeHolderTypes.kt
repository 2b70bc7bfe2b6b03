/*
 * Distinct view-type ids for the two badge list holder wrappers.
 */
package com.meltero.ada.destinationgamification.v1.badge.holderwrappers

const val BADGE_HOLDER_TYPE = 0
const val BADGE_HOLDER_FIXED_WIDTH_TYPE = 1
