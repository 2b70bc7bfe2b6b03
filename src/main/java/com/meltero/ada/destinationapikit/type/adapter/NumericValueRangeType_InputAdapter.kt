/*
 * Writes a NumericValueRangeType input object whose "from" and "to" bounds are both optional
 * numbers. An Optional.Absent bound is omitted, which leaves that side of the range open in the
 * JSON. With neither bound present the object body is empty. Reading is unsupported.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.NumericValueRangeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NumericValueRangeType_InputAdapter : Adapter<NumericValueRangeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NumericValueRangeType {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NumericValueRangeType) {
    // from = Present(10.0) with to = Absent writes only "from":10.0.
    if (value.from is Optional.Present) {
      writer.name("from")
      // present() unwraps the Optional. The inner DoubleAdapter is not nullable, so a present
      // bound is written as a number.
      DoubleAdapter.present().toJson(writer, customScalarAdapters, value.from)
    }
    if (value.to is Optional.Present) {
      writer.name("to")
      DoubleAdapter.present().toJson(writer, customScalarAdapters, value.to)
    }
  }
}
