/*
 * Holds the SendSmsResponse object type descriptor, one of the two SendSmsUnion members.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class SendSmsResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SendSmsResponse"
    ).build()
  }
}
