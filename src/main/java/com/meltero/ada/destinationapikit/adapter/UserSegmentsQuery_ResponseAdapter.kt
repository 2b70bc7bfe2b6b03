/*
 * Reads and writes the JSON response of UserSegmentsQuery. Data holds an optional "User" object,
 * and User's only field is a nullable array of nullable segment id strings. Data.fromJson passes
 * the object to User through obj(). Each fromJson gathers fields in a selectName loop until an
 * index outside the listed names ends it.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UserSegmentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserSegmentsQuery_ResponseAdapter {
  /**
   * @link [UserSegmentsQuery.Data]
   * @see UserSegmentsQuery.Data
   */
  object Data : Adapter<UserSegmentsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "User"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSegmentsQuery.Data {
      var _user: UserSegmentsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "User" key and a JSON-null "User" both give a null user.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSegmentsQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSegmentsQuery.Data) {
      writer.name("User")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @link [UserSegmentsQuery.User]
   * @see UserSegmentsQuery.User
   */
  object User : Adapter<UserSegmentsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "customerSegmentIds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSegmentsQuery.User {
      var _customerSegmentIds: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() on NullableStringAdapter allows null entries, and the outer nullable() allows
          // the whole array to be null, so both ["s1", null] and null parse.
          0 -> _customerSegmentIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a missing customerSegmentIds key yields null instead of an error.
      return UserSegmentsQuery.User(
        customerSegmentIds = _customerSegmentIds
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSegmentsQuery.User) {
      writer.name("customerSegmentIds")
      // A null list is written as JSON null rather than being left out.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.customerSegmentIds)
    }
  }
}
