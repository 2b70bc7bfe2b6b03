/*
 * Reads and writes the JSON response of SendSosSmsMutation, whose sendSosSms field is polymorphic.
 * SendSosSms first scans for __typename. For each type condition that matches, it rewinds the
 * reader and parses the same object again with OnSendSmsResponse or OnSendSmsError, leaving the
 * other branch null. Data requests SendSosSms through obj(true), which fits this need to read one
 * object twice. Writing goes the other way: __typename first, then the fields of whichever branch
 * object is non-null, all in one JSON object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.SendSosSmsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object SendSosSmsMutation_ResponseAdapter {
  object Data : Adapter<SendSosSmsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "sendSosSms"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSosSmsMutation.Data {
      var _sendSosSms: SendSosSmsMutation.SendSosSms? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passes true to obj, the same form used in toJson, because SendSosSms.fromJson calls
          // reader.rewind() on this object.
          0 -> _sendSosSms = SendSosSms.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendSosSmsMutation.Data(
        sendSosSms = _sendSosSms!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSosSmsMutation.Data) {
      writer.name("sendSosSms")
      SendSosSms.obj(true).toJson(writer, customScalarAdapters, value.sendSosSms)
    }
  }

  object OnSendSmsError : Adapter<SendSosSmsMutation.OnSendSmsError> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "message",
      "error"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSosSmsMutation.OnSendSmsError {
      var _message: String? = null
      var _error: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // error may be null and is kept as null, while a missing message fails at the !! below.
          1 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendSosSmsMutation.OnSendSmsError(
        message = _message!!,
        error = _error
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSosSmsMutation.OnSendSmsError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }

  object OnSendSmsResponse : Adapter<SendSosSmsMutation.OnSendSmsResponse> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSosSmsMutation.OnSendSmsResponse {
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendSosSmsMutation.OnSendSmsResponse(
        message = _message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSosSmsMutation.OnSendSmsResponse) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Holds __typename plus one nullable field per type condition. A typename matching neither
   * condition leaves both fields null.
   */
  object SendSosSms : Adapter<SendSosSmsMutation.SendSosSms> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSosSmsMutation.SendSosSms {
      var __typename: String? = null
      while(true) {
        // Only __typename is picked out in this pass, and the loop ends at the first result that
        // is not 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither branch can be chosen, so parsing stops with an error instead of
      // returning an object of unknown type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // For __typename "SendSmsResponse" this check passes and the one below fails, so
      // onSendSmsError stays null. The reverse holds for "SendSmsError".
      val onSendSmsResponse = if (possibleTypes("SendSmsResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed keys, so the reader goes back to the start of the
        // object before the branch adapter reads message.
        reader.rewind()
        OnSendSmsResponse.fromJson(reader, customScalarAdapters)
      } else null

      val onSendSmsError = if (possibleTypes("SendSmsError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnSendSmsError.fromJson(reader, customScalarAdapters)
      } else null
      return SendSosSmsMutation.SendSosSms(
          __typename = __typename, onSendSmsResponse = onSendSmsResponse, onSendSmsError = onSendSmsError)
    }

    /**
     * Writes names only. The object around them is opened by the obj(true) wrapper used in
     * Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSosSmsMutation.SendSosSms) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The branch adapters add their fields to the same object after __typename, so a response
      // branch produces __typename followed by message in one object.
      if (value.onSendSmsResponse != null) {
        OnSendSmsResponse.toJson(writer, customScalarAdapters, value.onSendSmsResponse)
      }
      if (value.onSendSmsError != null) {
        OnSendSmsError.toJson(writer, customScalarAdapters, value.onSendSmsError)
      }
    }
  }
}
