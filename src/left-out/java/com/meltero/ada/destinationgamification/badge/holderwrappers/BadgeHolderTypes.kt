/*
 * Distinct integer type codes returned by the two badge holder wrappers.
 */
package com.meltero.ada.destinationgamification.badge.holderwrappers

const val BADGE_HOLDER_TYPE = 0
const val BADGE_HOLDER_FIXED_WIDTH_TYPE = 1
