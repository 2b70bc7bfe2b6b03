/*
 * Parses and writes the response of RegisterOrLoginWithExternalAuthMutation, whose
 * UserNotAuthenticated field may hold either of two types told apart by __typename. Data reads
 * that field through obj(true). UserNotAuthenticated first reads only __typename, then rewinds the
 * reader and passes the same object to OnNotAuthenticated or OnUser, according to which type
 * condition matches. OnUser rewinds again and hands the whole object to the UserDetails fragment
 * adapter. On output, UserNotAuthenticated writes __typename and then lets whichever branch is set
 * add its fields to the same object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.RegisterOrLoginWithExternalAuthMutation
import com.meltero.ada.destinationapikit.fragment.UserDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object RegisterOrLoginWithExternalAuthMutation_ResponseAdapter {
  object Data : Adapter<RegisterOrLoginWithExternalAuthMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("UserNotAuthenticated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterOrLoginWithExternalAuthMutation.Data {
      var _userNotAuthenticated: RegisterOrLoginWithExternalAuthMutation.UserNotAuthenticated? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is used here instead of the plain obj() of other adapters. The
          // UserNotAuthenticated adapter calls reader.rewind() to read its object more than once.
          0 -> _userNotAuthenticated = UserNotAuthenticated.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing UserNotAuthenticated key makes !! throw. No nullable() wraps the object.
      return RegisterOrLoginWithExternalAuthMutation.Data(
        userNotAuthenticated = _userNotAuthenticated!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterOrLoginWithExternalAuthMutation.Data) {
      writer.name("UserNotAuthenticated")
      UserNotAuthenticated.obj(true).toJson(writer, customScalarAdapters, value.userNotAuthenticated)
    }
  }

  object UserNotAuthenticated : Adapter<RegisterOrLoginWithExternalAuthMutation.UserNotAuthenticated> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterOrLoginWithExternalAuthMutation.UserNotAuthenticated {
      // Only __typename is listed, so on this first pass every other key is left for the branch
      // adapters, which read them after a rewind.
      var __typename: String? = null
      var onNotAuthenticated: RegisterOrLoginWithExternalAuthMutation.OnNotAuthenticated? = null
      var onUser: RegisterOrLoginWithExternalAuthMutation.OnUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When the key is absent, check throws IllegalStateException with this message, because the
      // branch choice below cannot be made without it.
      check(__typename != null) { "__typename was not found" }

      /*
       * Type-conditioning data from here on
       */

      if (possibleTypes("NotAuthenticated").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Runs only when __typename matches NotAuthenticated. The rewind returns the reader to the
        // start of the object, so OnNotAuthenticated sees the message key that the first pass did
        // not take. For __typename User this block is skipped and onNotAuthenticated stays null.
        reader.rewind()
        onNotAuthenticated = OnNotAuthenticated.fromJson(reader, customScalarAdapters)
      }

      // Checked independently of the first condition. With __typename User, onUser is filled and
      // onNotAuthenticated is null. A type matching neither name leaves both null and still
      // returns a result.
      if (possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUser = OnUser.fromJson(reader, customScalarAdapters)
      }

      return RegisterOrLoginWithExternalAuthMutation.UserNotAuthenticated(
        __typename = __typename,
        onNotAuthenticated = onNotAuthenticated,
        onUser = onUser
      )
    }

    /**
     * No object boundaries are written here, since the obj(true) wrapper in Data supplies them.
     * The branch adapters add their keys into the same object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterOrLoginWithExternalAuthMutation.UserNotAuthenticated) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.onNotAuthenticated != null) OnNotAuthenticated.toJson(writer, customScalarAdapters, value.onNotAuthenticated)
      if(value.onUser != null) OnUser.toJson(writer, customScalarAdapters, value.onUser)
    }
  }

  object OnNotAuthenticated : Adapter<RegisterOrLoginWithExternalAuthMutation.OnNotAuthenticated> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    /**
     * message is optional: a missing key or a JSON null gives OnNotAuthenticated(message = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterOrLoginWithExternalAuthMutation.OnNotAuthenticated {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterOrLoginWithExternalAuthMutation.OnNotAuthenticated(
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterOrLoginWithExternalAuthMutation.OnNotAuthenticated) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object OnUser : Adapter<RegisterOrLoginWithExternalAuthMutation.OnUser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterOrLoginWithExternalAuthMutation.OnUser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first pass takes only __typename. The rewind then lets the UserDetails fragment
      // adapter read the entire object from its start, including any keys the first pass passed
      // over.
      reader.rewind()
      val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)

      // __typename is required here through !!, although UserNotAuthenticated has already checked
      // it on the same object.
      return RegisterOrLoginWithExternalAuthMutation.OnUser(
        __typename = __typename!!,
        userDetails = userDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterOrLoginWithExternalAuthMutation.OnUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No obj() wrapper is placed around UserDetails here, matching the read side, where the
      // fragment reads the same object as OnUser after the rewind.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }
  }
}
