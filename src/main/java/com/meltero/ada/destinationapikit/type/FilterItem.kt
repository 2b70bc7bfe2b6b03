/*
 * Filter item input whose min value, max value and tag id are each optional and default to Absent.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class FilterItem(
  val minValue: Optional<String?> = Optional.Absent,
  val maxValue: Optional<String?> = Optional.Absent,
  val filterTagId: Optional<String?> = Optional.Absent,
)
