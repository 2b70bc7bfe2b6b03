/*
 * Converts the JSON response of the delete-integration mutation to and from
 * DeleteIntegrationMutation's model classes. Data reads the single DeleteIntegrationUnion field
 * through a buffered adapter. The DeleteIntegrationUnion adapter reads __typename, rewinds, and
 * lets OnDeleteIntegrationResponse or OnDeleteIntegrationError read the same fields again as a
 * fragment. Which fragment is filled depends on matching __typename against each fragment's
 * possible type. Writing mirrors this: the union writes __typename, then the fields of whichever
 * fragment is non-null, into the same JSON object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.DeleteIntegrationMutation
import com.meltero.ada.destinationapikit.type.DeleteIntegrationErrorStates
import com.meltero.ada.destinationapikit.type.adapter.DeleteIntegrationErrorStates_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object DeleteIntegrationMutation_ResponseAdapter {
  public object Data : Adapter<DeleteIntegrationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("DeleteIntegrationUnion")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteIntegrationMutation.Data {
      var _deleteIntegrationUnion: DeleteIntegrationMutation.DeleteIntegrationUnion? = null
      // Reads fields until selectName returns anything other than 0; a repeated field overwrites
      // the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole union object before handing it on, which lets
          // DeleteIntegrationUnion.fromJson call reader.rewind() below; without buffering there
          // would be nothing to re-read.
          0 -> _deleteIntegrationUnion =
              DeleteIntegrationUnion.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // !! throws NullPointerException when the response lacked DeleteIntegrationUnion or carried
      // null for it.
      return DeleteIntegrationMutation.Data(
        deleteIntegrationUnion = _deleteIntegrationUnion!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteIntegrationMutation.Data
    ) {
      // Only the name is written here; obj(true) then wraps the union's fields in their own JSON
      // object.
      writer.name("DeleteIntegrationUnion")
      DeleteIntegrationUnion.obj(true).toJson(writer, customScalarAdapters,
          value.deleteIntegrationUnion)
    }
  }

  public object DeleteIntegrationUnion : Adapter<DeleteIntegrationMutation.DeleteIntegrationUnion> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteIntegrationMutation.DeleteIntegrationUnion {
      var __typename: String? = null
      var _onDeleteIntegrationResponse: DeleteIntegrationMutation.OnDeleteIntegrationResponse? =
          null
      var _onDeleteIntegrationError: DeleteIntegrationMutation.OnDeleteIntegrationError? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null __typename ends parsing with IllegalStateException, since the fragment
      // choice below cannot be made without it.
      val checkedTypename = checkNotNull(__typename) {
        error("__typename was not found")
      }
      // Each check compares checkedTypename with one fragment's type. On a match, the reader is
      // rewound to the start of the buffered object so the fragment adapter sees every field,
      // including ones already passed. Example: __typename "DeleteIntegrationError" passes only
      // the second check, so onDeleteIntegrationResponse stays null and onDeleteIntegrationError
      // holds the parsed message and state. A __typename matching neither type leaves both null
      // without error.
      buildList {
        if(possibleTypes("DeleteIntegrationResponse").evaluate(
            customScalarAdapters.adapterContext.variables(), checkedTypename,
            customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          add(OnDeleteIntegrationResponse.fromJson(reader, customScalarAdapters))
        }
        if(possibleTypes("DeleteIntegrationError").evaluate(
            customScalarAdapters.adapterContext.variables(), checkedTypename,
            customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          add(OnDeleteIntegrationError.fromJson(reader, customScalarAdapters))
        }
      }.forEach {
        // Puts each parsed fragment into its slot by its runtime type.
        when(it) {
          is DeleteIntegrationMutation.OnDeleteIntegrationResponse -> _onDeleteIntegrationResponse = it

          is DeleteIntegrationMutation.OnDeleteIntegrationError -> _onDeleteIntegrationError = it
        }
      }
      return DeleteIntegrationMutation.DeleteIntegrationUnion(
        checkedTypename,
        _onDeleteIntegrationResponse,
        _onDeleteIntegrationError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteIntegrationMutation.DeleteIntegrationUnion
    ) {
      // __typename goes first. The fragment adapters then add their fields into this same object
      // rather than a nested one, reversing the flattening done in fromJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onDeleteIntegrationResponse != null) {
        OnDeleteIntegrationResponse.toJson(writer, customScalarAdapters,
            value.onDeleteIntegrationResponse)
      }
      if (value.onDeleteIntegrationError != null) {
        OnDeleteIntegrationError.toJson(writer, customScalarAdapters,
            value.onDeleteIntegrationError)
      }
    }
  }

  public object OnDeleteIntegrationResponse :
      Adapter<DeleteIntegrationMutation.OnDeleteIntegrationResponse> {
    private val RESPONSE_NAMES: List<String> = listOf("message")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteIntegrationMutation.OnDeleteIntegrationResponse {
      var _message: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! makes a missing or null message fail with NullPointerException.
      return DeleteIntegrationMutation.OnDeleteIntegrationResponse(
        message = _message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteIntegrationMutation.OnDeleteIntegrationResponse
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Reads the same required message as OnDeleteIntegrationResponse, plus an optional state.
   */
  public object OnDeleteIntegrationError : Adapter<DeleteIntegrationMutation.OnDeleteIntegrationError>
       {
    private val RESPONSE_NAMES: List<String> = listOf("message", "state")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteIntegrationMutation.OnDeleteIntegrationError {
      var _message: String? = null
      var _state: DeleteIntegrationErrorStates? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets state be JSON null; state also stays null when the field is absent.
          1 -> _state = DeleteIntegrationErrorStates_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only message is enforced here; state may be null.
      return DeleteIntegrationMutation.OnDeleteIntegrationError(
        message = _message!!,
        state = _state
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteIntegrationMutation.OnDeleteIntegrationError
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      // state is always written, as JSON null when value.state is null.
      writer.name("state")
      DeleteIntegrationErrorStates_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
    }
  }
}
