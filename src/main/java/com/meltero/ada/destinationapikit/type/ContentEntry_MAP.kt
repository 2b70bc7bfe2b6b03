/*
 * Holds the Apollo ObjectType descriptor for the GraphQL ContentEntry_MAP type.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class ContentEntry_MAP {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentEntry_MAP").build()
  }
}
