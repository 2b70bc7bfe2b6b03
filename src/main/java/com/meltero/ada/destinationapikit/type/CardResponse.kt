/*
 * Holds the Apollo ObjectType descriptor for the GraphQL CardResponse type.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class CardResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("CardResponse").build()
  }
}
