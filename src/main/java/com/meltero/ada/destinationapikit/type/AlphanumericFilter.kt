/*
 * Pairs a filter kind with the list of string values for it.
 */
package com.meltero.ada.destinationapikit.type

data class AlphanumericFilter(
  val type: AlphanumericFilterType,
  val values: List<String>,
)
