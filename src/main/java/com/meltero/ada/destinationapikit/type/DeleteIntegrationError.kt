/*
 * Exposes the DeleteIntegrationError schema object type as one shared companion constant.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class DeleteIntegrationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeleteIntegrationError").build()
  }
}
