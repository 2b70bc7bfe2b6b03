/*
 * Union type whose members are DeleteIntegrationResponse and DeleteIntegrationError, built from
 * the type constant in each companion.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class DeleteIntegrationUnion {
  companion object {
    val type: UnionType = UnionType("DeleteIntegrationUnion", *arrayOf(DeleteIntegrationResponse.type, DeleteIntegrationError.type))
  }
}
