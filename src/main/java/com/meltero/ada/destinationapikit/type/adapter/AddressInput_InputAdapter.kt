/*
 * Serializes an AddressInput into the fields of a JSON object for a GraphQL request, as one
 * name/value pair per field. The required fields type, street, city, countryId and postcode are
 * written on every call. The fields firstname, lastname and telephone are written only when they
 * hold Optional.Present. The adapter never opens or closes the object itself, so the caller must
 * begin it first and end it afterwards.
 */
package com.meltero.ada.destinationapikit.type.adapter

import com.meltero.ada.destinationapikit.type.AddressInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
object AddressInput_InputAdapter : Adapter<AddressInput> {
  /**
   * Reading is not supported. Every call throws IllegalStateException through error(), so this
   * adapter can only be used for writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput =
      error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddressInput,
  ) {
    writer.name("type")
    AddressType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // Optional.Absent leaves the key out entirely, while Present(null) writes "firstname": null.
    // This lets the receiver tell an unset field from an explicit null.
    if (value.firstname is Optional.Present) {
      writer.name("firstname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.firstname as Optional.Present))
    }
    if (value.lastname is Optional.Present) {
      writer.name("lastname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.lastname as Optional.Present))
    }
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    writer.name("postcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postcode)
    if (value.telephone is Optional.Present) {
      writer.name("telephone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.telephone as Optional.Present))
    }
  }
}
