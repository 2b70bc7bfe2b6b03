package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

/**
 * This structure contains references to an attraction and a list of search terms which are found inside the attraction.
 */
class SearchResponseEntry {
  companion object {
    /**
     * The name must equal the schema name, since the descriptor has no fields.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "SearchResponseEntry"
    ).build()
  }
}
