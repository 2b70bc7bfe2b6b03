/*
 * Holds the Apollo ObjectType descriptor for the GraphQL Address type.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class Address {
  companion object {
    val type: ObjectType = ObjectType.Builder("Address").build()
  }
}
