/*
 * Holds the Apollo ObjectType descriptor for the GraphQL ContentEntry type.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class ContentEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentEntry").build()
  }
}
