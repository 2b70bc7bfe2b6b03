/*
 * Holds the Apollo ObjectType descriptor for the GraphQL Card type.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class Card {
  companion object {
    val type: ObjectType = ObjectType.Builder("Card").build()
  }
}
