/*
 * Serializes a UserSubscriptionInput into named JSON entries, while fromJson throws
 * IllegalStateException. id and emailSubscribe are always written. name and options are written
 * only when they are Optional.Present, so an Absent value leaves its key out of the output
 * entirely.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.UserSubscriptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserSubscriptionInput_InputAdapter : Adapter<UserSubscriptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionInput) {
    // Without this check, an Absent name would still emit the key, and the present() adapter could
    // not give it a value.
    if (value.name is Optional.Present) {
      writer.name("name")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("emailSubscribe")
    EmailSubscribe_ResponseAdapter.toJson(writer, customScalarAdapters, value.emailSubscribe)
    if (value.options is Optional.Present) {
      writer.name("options")
      // Adapters wrap from the inside out: object, list, nullable, then present. A Present null
      // writes JSON null, and a Present list writes one object per entry through
      // UserOptionInput_InputAdapter.
      UserOptionInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.options)
    }
  }
}
