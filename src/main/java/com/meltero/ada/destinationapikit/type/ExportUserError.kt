/*
 * Exposes the ExportUserError schema object type as a companion constant.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class ExportUserError {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExportUserError").build()
  }
}
