/*
 * Reads and writes the response of RecordContentEventMutation, a JSON object whose one expected
 * key, RecordEventsResult, holds an object with state and error strings. Data hands that nested
 * object to RecordEventsResult through obj(), which supplies the object boundaries.
 * RecordEventsResult itself reads and writes only the two field values.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.RecordContentEventMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RecordContentEventMutation_ResponseAdapter {
  object Data : Adapter<RecordContentEventMutation.Data> {
    /**
     * The JSON key is RecordEventsResult with a capital R, while the Kotlin property is
     * recordEventsResult. Keys are matched against this list exactly, so the response must use
     * this spelling.
     */
    val RESPONSE_NAMES: List<String> = listOf("RecordEventsResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordContentEventMutation.Data {
      var _recordEventsResult: RecordContentEventMutation.RecordEventsResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The result object is required: obj() is not wrapped in nullable() here.
          0 -> _recordEventsResult = RecordEventsResult.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the RecordEventsResult key leaves the variable null, and !! throws
      // NullPointerException.
      return RecordContentEventMutation.Data(
        recordEventsResult = _recordEventsResult!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordContentEventMutation.Data) {
      writer.name("RecordEventsResult")
      RecordEventsResult.obj().toJson(writer, customScalarAdapters, value.recordEventsResult)
    }
  }

  object RecordEventsResult : Adapter<RecordContentEventMutation.RecordEventsResult> {
    val RESPONSE_NAMES: List<String> = listOf("state", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordContentEventMutation.RecordEventsResult {
      // Unlike Data, both fields here are optional. A missing key or a JSON null leaves state or
      // error as null, and no !! is applied, so an empty object gives RecordEventsResult(state =
      // null, error = null).
      var _state: String? = null
      var _error: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecordContentEventMutation.RecordEventsResult(
        state = _state,
        error = _error
      )
    }

    /**
     * Both keys are always written, null values included, so reading this output back yields the
     * same values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordContentEventMutation.RecordEventsResult) {
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }
}
