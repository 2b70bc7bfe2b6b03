/*
 * Serializes the variables of UserRecommendationsQuery as JSON name/value pairs and refuses to
 * read them back. limit and filterEngine are always written. Each Optional variable is written
 * only when it is Present, so an Absent variable leaves no key at all. A Present(null) on a
 * nullable variable instead writes an explicit null.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UserRecommendationsQuery
import com.meltero.ada.destinationapikit.type.adapter.Client_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object UserRecommendationsQuery_VariablesAdapter : Adapter<UserRecommendationsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery {
    // Variables only flow into a request, so any attempt to parse them throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes no beginObject or endObject, so the caller must have opened the enclosing JSON object
   * before calling this.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery) {
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("filterEngine")
    StringAdapter.toJson(writer, customScalarAdapters, value.filterEngine)

    // The is check decides whether the key appears at all. The cast hands the Present wrapper to
    // present(), which writes its inner value: Present("x") writes "sortEngine": "x", and
    // Present(null) writes "sortEngine": null.
    if (value.sortEngine is Optional.Present) {
      writer.name("sortEngine")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sortEngine as Optional.Present)
    }

    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startDate as Optional.Present)
    }

    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endDate as Optional.Present)
    }

    if (value.currentDate is Optional.Present) {
      writer.name("currentDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currentDate as Optional.Present)
    }

    if (value.contentGridId is Optional.Present) {
      writer.name("contentGridId")
      // StringAdapter is used here rather than NullableStringAdapter, so a present contentGridId
      // must carry a non-null string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.contentGridId as Optional.Present)
    }

    if (value.categories is Optional.Present) {
      writer.name("categories")
      // The list holds non-null strings, so Present(listOf("a", "b")) writes "categories":
      // ["a","b"].
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.categories as Optional.Present)
    }

    if (value.regions is Optional.Present) {
      writer.name("regions")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.regions as Optional.Present)
    }

    if (value.client is Optional.Present) {
      writer.name("client")
      // Because of the nullable() wrapper, Present(null) writes null without passing the value to
      // Client_ResponseAdapter.
      Client_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.client as Optional.Present)
    }

    if (value.channels is Optional.Present) {
      writer.name("channels")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.channels as Optional.Present)
    }

    if (value.contentType is Optional.Present) {
      writer.name("contentType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contentType as Optional.Present)
    }
  }
}
