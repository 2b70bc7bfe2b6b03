/*
 * Serializes the events variable of RecordContentEventMutation as a JSON array of event objects;
 * parsing the variables throws because they only flow outward.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.RecordContentEventMutation
import com.meltero.ada.destinationapikit.type.adapter.GeneralContentTrackEvent_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object RecordContentEventMutation_VariablesAdapter : Adapter<RecordContentEventMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordContentEventMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordContentEventMutation) {
    writer.name("events")
    // Each element goes through GeneralContentTrackEvent_InputAdapter wrapped as an object, and
    // list() emits the objects in the list's order inside a single array.
    GeneralContentTrackEvent_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.events)
  }
}
