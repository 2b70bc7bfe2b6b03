/*
 * Writes a DateRangeType input object whose "from" and "to" fields are each optional. An
 * Optional.Absent field is left out of the JSON entirely. A present field is written even when it
 * holds null, because NullableStringAdapter accepts null.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.DateRangeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateRangeType_InputAdapter : Adapter<DateRangeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRangeType {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateRangeType) {
    // The check keeps "absent" and "explicit null" apart. With from = Present(null) and to =
    // Absent, only "from":null is written.
    if (value.from is Optional.Present) {
      writer.name("from")
      // present() unwraps the Optional.Present so NullableStringAdapter receives the bare string
      // or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.from)
    }
    if (value.to is Optional.Present) {
      writer.name("to")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.to)
    }
  }
}
