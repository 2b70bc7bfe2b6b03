package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

/**
 * Union type to handle responses in a generic way
 */
class SendSmsUnion {
  companion object {
    /**
     * These are the two object types a SendSmsUnion value can resolve to, spread into the vararg.
     */
    val type: UnionType = UnionType(name = "SendSmsUnion", *arrayOf(
      SendSmsResponse.type,
      SendSmsError.type
    ))
  }
}
