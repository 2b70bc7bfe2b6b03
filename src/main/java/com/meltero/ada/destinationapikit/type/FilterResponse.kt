/*
 * Exposes the FilterResponse schema object type as a companion constant.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class FilterResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("FilterResponse").build()
  }
}
