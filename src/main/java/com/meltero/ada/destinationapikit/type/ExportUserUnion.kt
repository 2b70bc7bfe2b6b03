/*
 * Union of ExportUserError and ExportUserResponse, built from the type constant in each companion.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class ExportUserUnion {
  companion object {
    val type: UnionType = UnionType("ExportUserUnion", *arrayOf(ExportUserError.type, ExportUserResponse.type))
  }
}
