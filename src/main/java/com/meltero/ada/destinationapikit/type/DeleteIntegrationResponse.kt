/*
 * Exposes the DeleteIntegrationResponse schema object type as one shared companion constant.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class DeleteIntegrationResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeleteIntegrationResponse").build()
  }
}
