/*
 * Describes the locationSettingInfo mutation for Apollo. The root field takes the platform and
 * settingInfo variables and returns a union. The concrete member of that union is identified by
 * __typename and read through one of two inline fragments.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.LocationSettingUnion
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LocationSettingInfoMutationSelections {
  private val __onLocationSettingResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * message is non-null on both union members, so a caller can read it whichever member comes
   * back; error is nullable and exists only on LocationSettingError.
   */
  private val __onLocationSettingError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is selected first so that the response can be matched against each fragment's
   * possibleTypes; a fragment's fields apply only when the type name is in its list.
   */
  private val __locationSettingInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocationSettingResponse",
      possibleTypes = listOf("LocationSettingResponse")
    ).selections(__onLocationSettingResponse)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LocationSettingError",
      possibleTypes = listOf("LocationSettingError")
    ).selections(__onLocationSettingError)
    .build()
  )

  /**
   * The alias equals the field name, so the result is keyed as locationSettingInfo; changing the
   * alias changes the key under which the result is read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locationSettingInfo",
      type = LocationSettingUnion.type.notNull()
    ).alias("locationSettingInfo").arguments(listOf(
      CompiledArgument.Builder(
        name = "platform",
        value = CompiledVariable("platform")
      ).build(),
      CompiledArgument.Builder(
        name = "settingInfo",
        value = CompiledVariable("settingInfo")
      ).build()
    ))
    .selections(__locationSettingInfo)
    .build()
  )
}
