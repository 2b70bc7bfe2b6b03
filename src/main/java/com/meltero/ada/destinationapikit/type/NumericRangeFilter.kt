/*
 * Pairs a filter kind with the list of numeric ranges it applies.
 */
package com.meltero.ada.destinationapikit.type

data class NumericRangeFilter(
  val type: NumericRangeFilterType,
  val values: List<NumericValueRangeType>
)
