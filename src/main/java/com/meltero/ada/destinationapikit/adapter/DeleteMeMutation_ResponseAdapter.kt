/*
 * Converts the JSON response of the delete-me mutation to and from DeleteMeMutation's model
 * classes, nesting Data, then me, then a delete union. Data and Me each read one required field.
 * Delete reads __typename, rewinds, and hands the same buffered fields to OnDeletedUserResponse or
 * OnDeleteUserError, depending on which possible type the typename matches. Both fragment adapters
 * read and write only a required message. Writing walks the same path in reverse, putting
 * __typename and the chosen fragment's fields into one object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.DeleteMeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object DeleteMeMutation_ResponseAdapter {
  public object Data : Adapter<DeleteMeMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMeMutation.Data {
      var _me: DeleteMeMutation.Me? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Me is read with obj() and no buffering, because Me never rewinds; the buffering Delete
          // needs is added one level down.
          0 -> _me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException if me is absent or null in the response.
      return DeleteMeMutation.Data(
        me = _me!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMeMutation.Data
    ) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<DeleteMeMutation.Me> {
    private val RESPONSE_NAMES: List<String> = listOf("delete")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMeMutation.Me {
      var _delete: DeleteMeMutation.Delete? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the delete object so Delete.fromJson can rewind and read it again
          // for its fragment.
          0 -> _delete = Delete.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same !! rule applies to delete.
      return DeleteMeMutation.Me(
        delete = _delete!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMeMutation.Me
    ) {
      writer.name("delete")
      Delete.obj(true).toJson(writer, customScalarAdapters, value.delete)
    }
  }

  public object Delete : Adapter<DeleteMeMutation.Delete> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMeMutation.Delete {
      var __typename: String? = null
      var _onDeletedUserResponse: DeleteMeMutation.OnDeletedUserResponse? = null
      var _onDeleteUserError: DeleteMeMutation.OnDeleteUserError? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the fragment cannot be chosen, so parsing stops with
      // IllegalStateException.
      val checkedTypename = checkNotNull(__typename) {
        error("__typename was not found")
      }
      // Example: __typename "DeletedUserResponse" matches only the first check. The reader rewinds
      // to the start of the buffered object, OnDeletedUserResponse reads message, and
      // onDeleteUserError stays null. A typename matching neither type returns a Delete with both
      // fragments null.
      buildList {
        if(possibleTypes("DeletedUserResponse").evaluate(
            customScalarAdapters.adapterContext.variables(), checkedTypename,
            customScalarAdapters.adapterContext, null)) {
          // Rewinding is needed because the loop above has already moved past __typename; without
          // it, the fragment adapter would start after the fields already read.
          reader.rewind()
          add(OnDeletedUserResponse.fromJson(reader, customScalarAdapters))
        }
        if(possibleTypes("DeleteUserError").evaluate(
            customScalarAdapters.adapterContext.variables(), checkedTypename,
            customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          add(OnDeleteUserError.fromJson(reader, customScalarAdapters))
        }
      }.forEach {
        // Each fragment lands in its slot by its runtime type.
        when(it) {
          is DeleteMeMutation.OnDeletedUserResponse -> _onDeletedUserResponse = it
          is DeleteMeMutation.OnDeleteUserError -> _onDeleteUserError = it
        }
      }
      return DeleteMeMutation.Delete(
        checkedTypename,
        _onDeletedUserResponse,
        _onDeleteUserError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMeMutation.Delete
    ) {
      // Fragment fields follow in the same JSON object as __typename. A null fragment writes
      // nothing, so with both null only __typename is written.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onDeletedUserResponse != null) {
        OnDeletedUserResponse.toJson(writer, customScalarAdapters, value.onDeletedUserResponse)
      }
      if (value.onDeleteUserError != null) {
        OnDeleteUserError.toJson(writer, customScalarAdapters, value.onDeleteUserError)
      }
    }
  }

  /**
   * Reads and writes one required message; a missing or null message throws NullPointerException
   * from !!.
   */
  public object OnDeletedUserResponse : Adapter<DeleteMeMutation.OnDeletedUserResponse> {
    private val RESPONSE_NAMES: List<String> = listOf("message")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMeMutation.OnDeletedUserResponse {
      var _message: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMeMutation.OnDeletedUserResponse(
        message = _message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMeMutation.OnDeletedUserResponse
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Same shape as OnDeletedUserResponse, but builds the error fragment.
   */
  public object OnDeleteUserError : Adapter<DeleteMeMutation.OnDeleteUserError> {
    private val RESPONSE_NAMES: List<String> = listOf("message")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMeMutation.OnDeleteUserError {
      var _message: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMeMutation.OnDeleteUserError(
        message = _message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMeMutation.OnDeleteUserError
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
