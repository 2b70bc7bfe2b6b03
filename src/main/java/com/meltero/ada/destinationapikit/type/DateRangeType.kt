/*
 * Date range input whose from and to bounds both default to Optional.Absent.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class DateRangeType(
  val from: Optional<String?> = Optional.Absent,
  val to: Optional<String?> = Optional.Absent,
)
