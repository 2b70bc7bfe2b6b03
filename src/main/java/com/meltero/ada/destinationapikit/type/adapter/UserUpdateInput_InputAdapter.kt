/*
 * Serializes a UserUpdateInput into an open JSON object. firstname and lastname are sent on every
 * call, and every other field only when it is Optional.Present. Leaving a field Optional.Absent
 * omits its key, while Present(null) on a nullable field such as phone sends an explicit null.
 * Subscriptions are written as a nested array of objects by combining the subscription input
 * adapter with the list, nullable and present wrappers.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.UserUpdateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "PackageDirectoryMismatch",
    "UnusedImport", "FunctionName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RedundantSetter",
    "EXPERIMENTAL_API_USAGE", "UNUSED_VALUE", "IMPLICIT_CAST_TO_ANY")
object UserUpdateInput_InputAdapter : Adapter<UserUpdateInput> {
  /**
   * Always fails with IllegalStateException through error(), so this type can only be written
   * here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserUpdateInput =
      error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserUpdateInput,
  ) {
    if (value.email is Optional.Present) {
      writer.name("email")
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.email as Optional.Present))
    }
    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    if (value.language is Optional.Present) {
      writer.name("language")
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.language as Optional.Present))
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      Gender_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.gender as Optional.Present))
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      // phone is the only string field here that uses NullableStringAdapter, so among the string
      // fields only it can carry a null inside Present.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.phone as Optional.Present))
    }
    if (value.birthdate is Optional.Present) {
      writer.name("birthdate")
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.birthdate as Optional.Present))
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.country as Optional.Present))
    }
    if (value.subscriptions is Optional.Present) {
      writer.name("subscriptions")
      // The wrappers apply from the outside in: present() unwraps the Optional, nullable() writes
      // null for a null list, and list() writes a JSON array. obj() then opens and closes an
      // object around each element while UserSubscriptionInput_InputAdapter writes its fields, so
      // two elements yield [{...},{...}].
      UserSubscriptionInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, (value.subscriptions as Optional.Present))
    }
  }
}
