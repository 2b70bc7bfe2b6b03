/*
 * Writes UserJourneysWithCardsQuery's variables as JSON: the boolean showHidden, then the integers
 * skip and limit. The variables cannot be parsed back, so fromJson throws.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UserJourneysWithCardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserJourneysWithCardsQuery_VariablesAdapter : Adapter<UserJourneysWithCardsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserJourneysWithCardsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserJourneysWithCardsQuery) {
    writer.name("showHidden")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showHidden)
    // skip and limit are written exactly as given, with no range check on this side; skip 20 and
    // limit 10 appear as "skip":20,"limit":10.
    writer.name("skip")
    IntAdapter.toJson(writer, customScalarAdapters, value.skip)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
