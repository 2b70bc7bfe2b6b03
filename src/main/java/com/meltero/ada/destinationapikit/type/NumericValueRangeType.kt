/*
 * Describes a numeric range whose from and to bounds are both optional and absent by default.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class NumericValueRangeType(
  val from: Optional<Double> = Optional.Absent,
  val to: Optional<Double> = Optional.Absent
)
