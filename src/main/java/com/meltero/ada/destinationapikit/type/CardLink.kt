/*
 * Holds the Apollo ObjectType descriptor for the GraphQL CardLink type.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class CardLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("CardLink").build()
  }
}
