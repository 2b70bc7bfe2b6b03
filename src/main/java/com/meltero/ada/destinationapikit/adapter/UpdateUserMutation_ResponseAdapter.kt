/*
 * Reads and writes the JSON response of the UpdateUser mutation with Apollo adapters. The Data
 * adapter hands the single top-level field to UpdateUserResponse. That adapter reads __typename
 * first, then rewinds the buffered reader and parses the same object again with each fragment
 * adapter whose type condition matches. The result holds OnUpdateUserResponse, OnUpdateUserError,
 * both or neither. Writing mirrors this: __typename and then each present fragment's fields go
 * flat into one JSON object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UpdateUserMutation
import com.meltero.ada.destinationapikit.type.UpdateUserErrorStates
import com.meltero.ada.destinationapikit.type.adapter.UpdateUserErrorStates_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "unused")
object UpdateUserMutation_ResponseAdapter {
  object Data : Adapter<UpdateUserMutation.Data> {
    /**
     * The position of each name here is the index selectName returns, so it must line up with the
     * branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("UpdateUserResponse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Data {
      // This stays null unless the field appears in the object.
      var _updateUserResponse: UpdateUserMutation.UpdateUserResponse? = null

      while(true) {
        // Any result other than a listed index ends the loop, which closes reading of this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateUserResponse = UpdateUserResponse.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the field was absent, the !! throws a NullPointerException instead of building a
      // partial Data.
      return UpdateUserMutation.Data(
        updateUserResponse = _updateUserResponse!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.Data
    ) {
      writer.name("UpdateUserResponse")
      // obj(true) buffers the nested object, and UpdateUserResponse.fromJson depends on that
      // buffering for its rewind calls.
      UpdateUserResponse.obj(true).toJson(writer, customScalarAdapters,
          value.updateUserResponse)
    }
  }

  object UpdateUserResponse : Adapter<UpdateUserMutation.UpdateUserResponse> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.UpdateUserResponse {
      // Only __typename is read in the first pass; the fragment fields are filled by later passes
      // over the same object.
      var __typename: String? = null
      var onUpdateUserResponse:
          UpdateUserMutation.OnUpdateUserResponse? = null
      var onUpdateUserError: UpdateUserMutation.OnUpdateUserError? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The typename is needed because every fragment decision below depends on it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching fragment re-reads the buffered object from the start
      if (possibleTypes("UpdateUserResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // This returns the reader to the start of the buffered object, because the first pass
        // already consumed it up to the end.
        reader.rewind()
        onUpdateUserResponse = OnUpdateUserResponse.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("UpdateUserError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUpdateUserError = OnUpdateUserError.fromJson(reader, customScalarAdapters)
      }

      // Both fragment fields stay null when the typename matches neither condition.
      return UpdateUserMutation.UpdateUserResponse(
        __typename = __typename,
        onUpdateUserResponse = onUpdateUserResponse,
        onUpdateUserError = onUpdateUserError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.UpdateUserResponse
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment adapters write only their field names and values, with no object wrapper, so
      // their fields join __typename in the same JSON object.
      if (value.onUpdateUserResponse != null) {
        OnUpdateUserResponse.toJson(writer, customScalarAdapters, value.onUpdateUserResponse)
      }
      if (value.onUpdateUserError != null) {
        OnUpdateUserError.toJson(writer, customScalarAdapters, value.onUpdateUserError)
      }
    }
  }

  object OnUpdateUserResponse : Adapter<UpdateUserMutation.OnUpdateUserResponse> {
    val RESPONSE_NAMES: List<String> = listOf("message", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.OnUpdateUserResponse {
      var _message: String? = null
      var _user: UpdateUserMutation.User? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for user is accepted and gives a null user. A present user is parsed as an
          // object.
          1 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is required; a missing message throws here, but a missing user leaves it null.
      return UpdateUserMutation.OnUpdateUserResponse(
        message = _message!!,
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.OnUpdateUserResponse
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("user")
      // The nullable wrapper writes a JSON null when value.user is null, so the "user" key is
      // always emitted.
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<UpdateUserMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.User {
      var _userId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A User without userId fails with a NullPointerException from the !!.
      return UpdateUserMutation.User(
        userId = _userId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.User
    ) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  object OnUpdateUserError : Adapter<UpdateUserMutation.OnUpdateUserError> {
    val RESPONSE_NAMES: List<String> = listOf("message", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.OnUpdateUserError {
      var _message: String? = null
      var _state: UpdateUserErrorStates? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // The state enum is read through its own adapter, and a JSON null gives a null state.
          1 -> _state = UpdateUserErrorStates_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // As in OnUpdateUserResponse, only message is required.
      return UpdateUserMutation.OnUpdateUserError(
        message = _message!!,
        state = _state
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.OnUpdateUserError
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("state")
      // As with user above, the "state" key is written even when the state is null.
      UpdateUserErrorStates_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.state)
    }
  }
}
