/*
 * Converts the logout mutation's JSON result to and from its Kotlin model. Data reads the one
 * LogoutUserResponse field and passes it to the LogoutUserResponse adapter. That adapter first
 * reads only __typename, then rewinds the buffered object and reads it again with OnLogoutError or
 * OnLogoutResponse, depending on which type the typename matches. Writing follows the same shape:
 * the typename goes out first, then the fields of whichever branch is set, all in the same JSON
 * object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.LogoutUserMutation
import com.meltero.ada.destinationapikit.type.LogoutErrorReason
import com.meltero.ada.destinationapikit.type.adapter.LogoutErrorReason_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LogoutUserMutation_ResponseAdapter {
  /**
   * @link [LogoutUserMutation.Data] 
   */
  object Data : Adapter<LogoutUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("LogoutUserResponse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutUserMutation.Data {
      var logoutUserResponse: LogoutUserMutation.LogoutUserResponse? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the LogoutUserResponse adapter can call
          // rewind() and read it more than once.
          0 -> logoutUserResponse = LogoutUserResponse.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the response had no LogoutUserResponse field, because the model does not
      // accept null here.
      return LogoutUserMutation.Data(
        logoutUserResponse = logoutUserResponse!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LogoutUserMutation.Data
    ) {
      writer.name("LogoutUserResponse")
      LogoutUserResponse.obj(true).toJson(writer, customScalarAdapters, value.logoutUserResponse)
    }
  }

  /**
   * @link [LogoutUserMutation.LogoutUserResponse] 
   */
  object LogoutUserResponse : Adapter<LogoutUserMutation.LogoutUserResponse> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutUserMutation.LogoutUserResponse {
      var __typename: String? = null

      // This first pass keeps only __typename. The loop ends once selectName stops returning an
      // index into RESPONSE_NAMES, and the branch fields are read later from the rewound reader.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a typename neither branch can be chosen, so a missing one fails with
      // IllegalStateException rather than giving an empty response.
      check(__typename != null) {
        "__typename was not found"
      }

      var onLogoutError: LogoutUserMutation.OnLogoutError? = null
      var onLogoutResponse: LogoutUserMutation.OnLogoutResponse? = null
      // Each check tests the typename against one type. For example, __typename "LogoutError"
      // fills onLogoutError and leaves onLogoutResponse null, and a typename that matches neither
      // leaves both null.
      if (possibleTypes("LogoutError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind() goes back to the start of the buffered object so the branch adapter can see
        // message and reason, which the first loop did not keep.
        reader.rewind()
        onLogoutError = OnLogoutError.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("LogoutResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLogoutResponse = OnLogoutResponse.fromJson(reader, customScalarAdapters)
      }

      return LogoutUserMutation.LogoutUserResponse(
        __typename = __typename,
        onLogoutError = onLogoutError,
        onLogoutResponse = onLogoutResponse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LogoutUserMutation.LogoutUserResponse
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written for the branch, so its fields are added to the same object as
      // __typename, which is how fromJson reads them back.
      val onLogoutError = value.onLogoutError
      if (onLogoutError != null) {
        OnLogoutError.toJson(writer, customScalarAdapters, onLogoutError)
      }

      val onLogoutResponse = value.onLogoutResponse
      if (onLogoutResponse != null) {
        OnLogoutResponse.toJson(writer, customScalarAdapters, onLogoutResponse)
      }
    }
  }

  /**
   * @link [LogoutUserMutation.OnLogoutError] 
   */
  object OnLogoutError : Adapter<LogoutUserMutation.OnLogoutError> {
    /**
     * Each name's position is its branch number in fromJson, so "message" is 0 and "reason" is 1;
     * reordering this list without renumbering the branches would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutUserMutation.OnLogoutError {
      var message: String? = null
      var reason: LogoutErrorReason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = LogoutErrorReason_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message and reason are both required, so if either is absent the !! throws
      // NullPointerException.
      return LogoutUserMutation.OnLogoutError(
        message = message!!,
        reason = reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LogoutUserMutation.OnLogoutError
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("reason")
      LogoutErrorReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * @link [LogoutUserMutation.OnLogoutResponse] 
   */
  object OnLogoutResponse : Adapter<LogoutUserMutation.OnLogoutResponse> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutUserMutation.OnLogoutResponse {
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LogoutUserMutation.OnLogoutResponse(
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LogoutUserMutation.OnLogoutResponse
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
