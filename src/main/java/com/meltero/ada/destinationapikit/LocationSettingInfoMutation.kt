/*
 * Defines a GraphQL mutation for the Apollo Kotlin runtime that sends a platform and a location
 * setting and reads back the outcome. serializeVariables writes the two constructor values through
 * the variables adapter, and adapter parses the reply into Data through the response adapter.
 * rootField ties the root "data" field to the generated selection set. The reply is polymorphic:
 * LocationSettingInfo carries __typename and two nullable fragment fields.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.LocationSettingInfoMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.LocationSettingInfoMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.LocationSettingInfoMutationSelections
import com.meltero.ada.destinationapikit.type.LocationSetting
import com.meltero.ada.destinationapikit.type.Platform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LocationSettingInfoMutation(
  val platform: Platform,
  val settingInfo: LocationSetting
) : Mutation<LocationSettingInfoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the adapter; both variables are declared non-null in the document, so
   * each request must carry both.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = LocationSettingInfoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = LocationSettingInfoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.meltero.ada.destinationapikit.type.Mutation.type
  ).selections(LocationSettingInfoMutationSelections.__root).build()

  data class Data(
    val locationSettingInfo: LocationSettingInfo
  ) : Mutation.Data

  /**
   * The document selects message on LocationSettingResponse, and message plus error on
   * LocationSettingError; callers check which nullable fragment is present, guided by __typename.
   */
  data class LocationSettingInfo(
    val __typename: String,
    val onLocationSettingResponse: OnLocationSettingResponse?,
    val onLocationSettingError: OnLocationSettingError?
  )

  data class OnLocationSettingResponse(
    val message: String
  )

  data class OnLocationSettingError(
    val message: String,
    val error: String?
  )

  companion object {
    const val OPERATION_ID: String = "5d16d752c5d3ca865edad42b1cc3b234a49f991fc0f3ee6e1c6d7692a599cbe5"

    /**
     * ${'$'} puts a literal dollar sign before each variable name; as a getter, the string is
     * rebuilt on every access.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LocationSettingInfo(${'$'}platform: Platform!, ${'$'}settingInfo: LocationSetting!) { locationSettingInfo: locationSettingInfo(platform: ${'$'}platform, settingInfo: ${'$'}settingInfo) { __typename ... on LocationSettingResponse { message } ... on LocationSettingError { message error } } }"

    const val OPERATION_NAME: String = "LocationSettingInfo"
  }
}
