package com.meltero.ada.destinationapikit.type

/**
 * This structure describes a map from a query to a parameter.
 */
data class QueryMap(
  /**
   * The name of the parameter in the query.
   */
  val field: String,
  /**
   * The query, which is passed to the form. E.g. ?route_id=1, route_id is the query and 1 is the argument of the query.
   */
  val param: String
)
