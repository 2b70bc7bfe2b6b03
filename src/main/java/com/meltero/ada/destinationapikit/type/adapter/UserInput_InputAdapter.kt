/*
 * Serializes a UserInput into the fields of an open JSON object for a request. firstname,
 * lastname, email and password are required and written on every call. username, birthdate,
 * gender, newsletter and disableEmailTracking appear only when wrapped in Optional.Present, and
 * Present(null) is written as an explicit null. Each key is named with writer.name immediately
 * before its value, and the key order is fixed by the sequence below.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.UserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "PackageDirectoryMismatch",
    "UnusedImport", "FunctionName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RedundantSetter",
    "EXPERIMENTAL_API_USAGE", "UNUSED_VALUE", "IMPLICIT_CAST_TO_ANY")
object UserInput_InputAdapter : Adapter<UserInput> {
  /**
   * Any attempt to read a UserInput from JSON throws IllegalStateException through error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInput =
      error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserInput,
  ) {
    writer.name("firstname")
    // StringAdapter takes a non-null String, so these required fields are always sent with a
    // string value and never with null.
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.username as Optional.Present))
    }
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    if (value.birthdate is Optional.Present) {
      writer.name("birthdate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.birthdate as Optional.Present))
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      // gender goes through Gender_ResponseAdapter wrapped by nullable(), which writes JSON null
      // for a null value and otherwise delegates. present() then unwraps the Optional around it.
      Gender_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.gender as Optional.Present))
    }
    if (value.newsletter is Optional.Present) {
      writer.name("newsletter")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.newsletter as Optional.Present))
    }
    if (value.disableEmailTracking is Optional.Present) {
      writer.name("disableEmailTracking")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.disableEmailTracking as Optional.Present))
    }
  }
}
