/*
 * Converts the JSON response of the login-verification query to and from Kotlin objects with
 * Apollo's JsonReader and JsonWriter. Data reads the top-level "UserNotAuthenticated" field into a
 * buffered object and passes it to UserNotAuthenticated. That adapter reads __typename first, then
 * rewinds the same object and parses it again with OnNotAuthenticated or OnUser, depending on
 * which type name matches. OnUser rewinds once more so the UserDetails fragment adapter can read
 * the same fields. Writing mirrors this order: the type name comes first, then the fields of each
 * non-null branch in the same object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.VerifyLoginQuery
import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.fragment.UserDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

internal object VerifyLoginQuery_ResponseAdapter {    

  object Data : Adapter<VerifyLoginQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyLoginQuery.Data {
      // Stays null when the key is absent, so Data is then built with a null field.
      var _userNotAuthenticated: VerifyLoginQuery.UserNotAuthenticated? = null

      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES; any result other than 0 ends the
        // loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so UserNotAuthenticated can call rewind on it, and
          // nullable() turns a JSON null into a null field.
          0 -> _userNotAuthenticated = UserNotAuthenticated.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifyLoginQuery.Data(
        userNotAuthenticated = _userNotAuthenticated
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyLoginQuery.Data) {
      // The key written here matches RESPONSE_NAMES, so output written by toJson reads back
      // through fromJson.
      writer.name("UserNotAuthenticated")
      UserNotAuthenticated.obj(true).nullable().toJson(writer, customScalarAdapters, value.userNotAuthenticated)
    }

    /**
     * Index 0 of this list is the branch that reads the field in fromJson, so the order of entries
     * must stay in step with the when cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("UserNotAuthenticated")
  }

  /**
   * Parses a field whose shape depends on its __typename, filling at most the branches whose type
   * condition matches.
   */
  object UserNotAuthenticated : Adapter<VerifyLoginQuery.UserNotAuthenticated> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyLoginQuery.UserNotAuthenticated {
      var __typename: String? = null
      var _onNotAuthenticated: VerifyLoginQuery.OnNotAuthenticated? = null
      var _onUser: VerifyLoginQuery.OnUser? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object had no __typename, because the branch choice
      // below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }
      // The condition holds when __typename is "NotAuthenticated". For example, __typename "User"
      // leaves onNotAuthenticated null and fills onUser instead.
      if (possibleTypes("NotAuthenticated").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding returns to the start of the buffered object, so the branch adapter also sees
        // the fields that the __typename loop passed over.
        reader.rewind()
        _onNotAuthenticated = OnNotAuthenticated.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onUser = OnUser.fromJson(reader, customScalarAdapters)
      }
      return VerifyLoginQuery.UserNotAuthenticated(
        __typename = __typename,
        onNotAuthenticated = _onNotAuthenticated,
        onUser = _onUser
      )
    }

    /**
     * Writes no enclosing object braces; the branch fields are placed flat beside __typename in
     * the object opened by the caller's obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyLoginQuery.UserNotAuthenticated) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onNotAuthenticated != null) {
        OnNotAuthenticated.toJson(writer, customScalarAdapters, value.onNotAuthenticated)
      }
      if (value.onUser != null) {
        OnUser.toJson(writer, customScalarAdapters, value.onUser)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the "message" field, which may be null or absent, of the NotAuthenticated branch.
   */
  object OnNotAuthenticated : Adapter<VerifyLoginQuery.OnNotAuthenticated> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyLoginQuery.OnNotAuthenticated {
      var _message: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifyLoginQuery.OnNotAuthenticated(
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyLoginQuery.OnNotAuthenticated) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("message")
  }

  /**
   * Reads the User branch: its __typename plus the UserDetails fragment, both taken from the same
   * JSON object.
   */
  object OnUser : Adapter<VerifyLoginQuery.OnUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyLoginQuery.OnUser {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the same object again
      reader.rewind()
      val _userDetails: UserDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)

      // The `!!` throws if the object had no __typename, since OnUser requires one.
      return VerifyLoginQuery.OnUser(
        __typename = __typename!!,
        userDetails = _userDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyLoginQuery.OnUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, so the written
      // JSON stays flat.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
