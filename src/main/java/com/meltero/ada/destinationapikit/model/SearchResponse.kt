/*
 * Pairs a reported total count with the returned content entries.
 */
package com.meltero.ada.destinationapikit.model

data class SearchResponse(
  val total: Int,
  val entries: List<ContentEntry>,
)
