/*
 * Integer view-type ids reported by the award list holder wrappers.
 */
package com.meltero.ada.destinationgamification.v1.award.holderewrappers

const val AWARD_HOLDER_TYPE = 0
const val AWARD_HOLDER_FIXED_WIDTH_TYPE = 1
