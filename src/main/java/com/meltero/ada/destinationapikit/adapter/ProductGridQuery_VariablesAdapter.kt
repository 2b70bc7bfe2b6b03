/*
 * Serializes the variables of a ProductGridQuery into JSON fields, one name per variable. It
 * cannot read them back, because fromJson always throws IllegalStateException. Each nullable
 * variable is an Optional, and only an Optional.Present value is written. An absent variable
 * therefore leaves no key at all, while a present null is written as a JSON null. minItems and
 * limit are plain Ints and are written on every call.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.ProductGridQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter

object ProductGridQuery_VariablesAdapter : Adapter<ProductGridQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductGridQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in the order shown, with the required minItems placed between channel and
   * currentDate. No beginObject or endObject is called here, so the enclosing object must be
   * opened and closed around this call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductGridQuery) {
    if (value.topProductsOnly is Optional.Present) {
      writer.name("topProductsOnly")
      // present() unwraps the Optional.Present, and the nullable adapter lets it hold null. For
      // example, Optional.Present(null) writes topProductsOnly: null, whereas Optional.Absent
      // skips both lines.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.topProductsOnly)
    }
    if (value.freeProductOnly is Optional.Present) {
      writer.name("freeProductOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.freeProductOnly)
    }
    if (value.fromPrice is Optional.Present) {
      writer.name("fromPrice")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.fromPrice)
    }
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startDate)
    }
    if (value.productCategories is Optional.Present) {
      writer.name("productCategories")
      // The adapter chain reads from the inside out: each element is a non-null String, the list
      // as a whole may be null, and present() unwraps the Optional. So Present(listOf("a","b"))
      // writes ["a","b"] and Present(null) writes null. The same holds for storyCategories and
      // regions.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.productCategories)
    }
    if (value.storyCategories is Optional.Present) {
      writer.name("storyCategories")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.storyCategories)
    }
    if (value.regions is Optional.Present) {
      writer.name("regions")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.regions)
    }
    if (value.channel is Optional.Present) {
      writer.name("channel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }
    // minItems has neither an Optional wrapper nor a presence check, so it is sent on every
    // request. limit below follows the same rule.
    writer.name("minItems")
    IntAdapter.toJson(writer, customScalarAdapters, value.minItems)
    if (value.currentDate is Optional.Present) {
      writer.name("currentDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currentDate)
    }
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
