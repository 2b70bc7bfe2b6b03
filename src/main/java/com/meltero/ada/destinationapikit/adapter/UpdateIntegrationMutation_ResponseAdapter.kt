/*
 * Maps the JSON result of the integration-update mutation to and from UpdateIntegrationMutation
 * objects. Data pulls out the one top-level field, and UpdateIntegrationUnion reads that object's
 * __typename. It then rewinds and rereads the object as the success or error shape the name
 * selects. The success shape carries only a message, while the error shape adds an optional state
 * decoded by the enum adapter, and toJson puts the type name ahead of the chosen shape's fields in
 * one object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UpdateIntegrationMutation
import com.meltero.ada.destinationapikit.type.UpdateIntegrationErrorStates
import com.meltero.ada.destinationapikit.type.adapter.UpdateIntegrationErrorStates_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object UpdateIntegrationMutation_ResponseAdapter {
  public object Data : Adapter<UpdateIntegrationMutation.Data> {
    /**
     * The position in this list is what selectName returns, so index 0 means
     * "UpdateIntegrationUnion".
     */
    public val RESPONSE_NAMES: List<String> = listOf("UpdateIntegrationUnion")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateIntegrationMutation.Data {
      var _updateIntegrationUnion: UpdateIntegrationMutation.UpdateIntegrationUnion? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what later allows the union adapter to rewind this
          // object.
          0 -> _updateIntegrationUnion = UpdateIntegrationUnion.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Data cannot be built without this field; if it never appeared, the !! throws
      // NullPointerException.
      return UpdateIntegrationMutation.Data(
        updateIntegrationUnion = _updateIntegrationUnion!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateIntegrationMutation.Data,
    ) {
      writer.name("UpdateIntegrationUnion")
      UpdateIntegrationUnion.obj(true).toJson(writer, customScalarAdapters,
          value.updateIntegrationUnion)
    }
  }

  public object UpdateIntegrationUnion : Adapter<UpdateIntegrationMutation.UpdateIntegrationUnion> {
    /**
     * Only the type name is taken in the first pass, and the branch adapters read the rest after a
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateIntegrationMutation.UpdateIntegrationUnion {
      var __typename_: String? = null
      var _onUpdateIntegrationResponse:
          UpdateIntegrationMutation.OnUpdateIntegrationResponse? = null
      var _onUpdateIntegrationError: UpdateIntegrationMutation.OnUpdateIntegrationError? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename stops parsing here with IllegalStateException, since both branches
      // below depend on it.
      val __typename = checkNotNull(__typename_) { "__typename was not found" }
      // For __typename "UpdateIntegrationResponse", this branch reads the message, and the error
      // branch below yields null.
      _onUpdateIntegrationResponse =
          if (possibleTypes("UpdateIntegrationResponse").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // A rewind is needed because the __typename loop already moved the reader past the start
        // of the object.
        reader.rewind()
        OnUpdateIntegrationResponse.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // This check runs on its own, so "UpdateIntegrationError" fills only this field, and a name
      // matching neither leaves both null.
      _onUpdateIntegrationError =
          if (possibleTypes("UpdateIntegrationError").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // The reader rewinds again, since an earlier branch read would also have advanced it.
        reader.rewind()
        OnUpdateIntegrationError.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return UpdateIntegrationMutation.UpdateIntegrationUnion(
        __typename = __typename,
        onUpdateIntegrationResponse = _onUpdateIntegrationResponse,
        onUpdateIntegrationError = _onUpdateIntegrationError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateIntegrationMutation.UpdateIntegrationUnion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each present shape adds its fields straight into the object the caller opened, after
      // __typename, and nothing is written for a null shape.
      if (value.onUpdateIntegrationResponse != null) {
        OnUpdateIntegrationResponse.toJson(writer, customScalarAdapters,
            value.onUpdateIntegrationResponse)
      }
      if (value.onUpdateIntegrationError != null) {
        OnUpdateIntegrationError.toJson(writer, customScalarAdapters, value.onUpdateIntegrationError)
      }
    }
  }

  public object OnUpdateIntegrationResponse :
      Adapter<UpdateIntegrationMutation.OnUpdateIntegrationResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateIntegrationMutation.OnUpdateIntegrationResponse {
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message must be present in the JSON; otherwise the !! throws NullPointerException.
      return UpdateIntegrationMutation.OnUpdateIntegrationResponse(
        message = _message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateIntegrationMutation.OnUpdateIntegrationResponse,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object OnUpdateIntegrationError :
      Adapter<UpdateIntegrationMutation.OnUpdateIntegrationError> {
    /**
     * message is mandatory, while state may be absent or JSON null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message", "state")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateIntegrationMutation.OnUpdateIntegrationError {
      var _message: String? = null
      var _state: UpdateIntegrationErrorStates? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null state into null instead of passing it to the enum
          // adapter.
          1 -> _state =
              UpdateIntegrationErrorStates_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A missing message throws at the !!, while a missing state simply stays null.
      return UpdateIntegrationMutation.OnUpdateIntegrationError(
        message = _message!!,
        state = _state
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateIntegrationMutation.OnUpdateIntegrationError,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("state")
      // A null state is written out explicitly as JSON null.
      UpdateIntegrationErrorStates_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.state)
    }
  }
}
