/*
 * Holds the compiled selection set for a version check. It passes the client and version variables
 * to versionCompatibility.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.VersionCompatibilityStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object VersionCompatibilityQuerySelections {
  /**
   * There is no sub-selection, so the field is read as a single VersionCompatibilityStatus value.
   * Both arguments are resolved from operation variables of the same names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "versionCompatibility",
      type = VersionCompatibilityStatus.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "client",
          value = CompiledVariable("client")
        ).build(),
        CompiledArgument.Builder(
          name = "version",
          value = CompiledVariable("version")
        ).build()
      ))
      .build()
  )
}
