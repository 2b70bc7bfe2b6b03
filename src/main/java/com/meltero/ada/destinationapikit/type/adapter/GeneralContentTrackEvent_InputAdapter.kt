/*
 * Converts a GeneralContentTrackEvent into key/value pairs inside a JSON object that the caller
 * has already begun. eventType and contentId are written on every call. The other seven fields are
 * emitted only when they are Optional.Present and are skipped entirely when Absent. Each field is
 * written as a name followed by its value, always in this fixed order.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.GeneralContentTrackEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "PackageDirectoryMismatch",
    "UnusedImport", "FunctionName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RedundantSetter",
    "EXPERIMENTAL_API_USAGE", "UNUSED_VALUE", "IMPLICIT_CAST_TO_ANY")
object GeneralContentTrackEvent_InputAdapter : Adapter<GeneralContentTrackEvent> {
  /**
   * error() throws IllegalStateException on every call, so JSON can never be decoded into this
   * type with this adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralContentTrackEvent =
      error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GeneralContentTrackEvent,
  ) {
    writer.name("eventType")
    // eventType is encoded through EventType_ResponseAdapter rather than through a plain string
    // adapter.
    EventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.eventType)
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    // present() unwraps the Optional.Present and passes its inner value on. For timestamp,
    // Present(null) yields "timestamp": null, while Present(1700) yields "timestamp": 1700.
    if (value.timestamp is Optional.Present) {
      writer.name("timestamp")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.timestamp as Optional.Present))
    }
    if (value.variantId is Optional.Present) {
      writer.name("variantId")
      // Unlike timestamp, these string fields use the non-null StringAdapter inside present(), so
      // the value inside Present is handled as a String rather than a nullable one.
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.variantId as Optional.Present))
    }
    if (value.locale is Optional.Present) {
      writer.name("locale")
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.locale as Optional.Present))
    }
    if (value.clientType is Optional.Present) {
      writer.name("clientType")
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.clientType as Optional.Present))
    }
    if (value.publishedVersion is Optional.Present) {
      writer.name("publishedVersion")
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.publishedVersion as Optional.Present))
    }
    if (value.revenueInMicros is Optional.Present) {
      // Written as a JSON number through NullableDoubleAdapter. Present(1500000.0) appears as that
      // number, and Present(null) appears as null.
      writer.name("revenueInMicros")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, (value.revenueInMicros as Optional.Present))
    }
    if (value.currency is Optional.Present) {
      writer.name("currency")
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.currency as Optional.Present))
    }
  }
}
