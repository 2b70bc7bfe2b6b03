/*
 * Filter input with a required FilterType and an optional list of items that defaults to Absent.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class Filter(
  val type: FilterType,
  val filterItems: Optional<List<FilterItem>?> = Optional.Absent,
)
