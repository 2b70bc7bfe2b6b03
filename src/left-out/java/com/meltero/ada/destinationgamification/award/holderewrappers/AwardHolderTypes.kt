/*
 * Distinct type ids for the regular and fixed-width award list rows.
 */
package com.meltero.ada.destinationgamification.award.holderewrappers

const val AWARD_HOLDER_TYPE = 0

const val AWARD_HOLDER_FIXED_WIDTH_TYPE = 1
