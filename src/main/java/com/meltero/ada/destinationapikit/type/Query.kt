/*
 * Holds the Query schema object type descriptor, built from its name alone.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A query returns data.
 */
class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Query"
    ).build()
  }
}
