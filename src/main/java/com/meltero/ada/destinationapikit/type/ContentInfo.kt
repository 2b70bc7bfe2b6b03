/*
 * Holds the Apollo ObjectType descriptor for the GraphQL ContentInfo type.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class ContentInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentInfo").build()
  }
}
