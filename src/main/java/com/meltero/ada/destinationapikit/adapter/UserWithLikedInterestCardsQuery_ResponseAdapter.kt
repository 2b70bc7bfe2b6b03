/*
 * Converts the JSON response of UserWithLikedInterestCardsQuery to its data classes and back. Data
 * reads an optional "User" object through User. User reads a required userId string and an
 * optional array of liked interest card strings, which may itself contain nulls. Reading loops
 * over selectName until an index outside the listed names appears, and writing emits the fields in
 * the listed order.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UserWithLikedInterestCardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserWithLikedInterestCardsQuery_ResponseAdapter {
  /**
   * @link [UserWithLikedInterestCardsQuery.Data]
   * @see UserWithLikedInterestCardsQuery.Data
   */
  object Data : Adapter<UserWithLikedInterestCardsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "User"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithLikedInterestCardsQuery.Data {
      var _user: UserWithLikedInterestCardsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets User read its fields without handling the braces, and nullable() turns a
          // JSON-null User into a null user.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserWithLikedInterestCardsQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWithLikedInterestCardsQuery.Data) {
      writer.name("User")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @link [UserWithLikedInterestCardsQuery.User]
   * @see UserWithLikedInterestCardsQuery.User
   */
  object User : Adapter<UserWithLikedInterestCardsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userId",
      "likedInterestCards"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithLikedInterestCardsQuery.User {
      var _userId: String? = null
      var _likedInterestCards: List<String?>? = null
      while (true) {
        // Each key is matched by its index, so userId and likedInterestCards may appear in either
        // order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // userId is required: the !! below throws if this key never appeared.
          0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // This uses the same wrapping as a nullable list of nullable strings, so both null
          // entries and a null array are allowed; for example, ["c1", null] keeps the null.
          1 -> _likedInterestCards = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserWithLikedInterestCardsQuery.User(
        userId = _userId!!,
        likedInterestCards = _likedInterestCards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWithLikedInterestCardsQuery.User) {
      // userId is written before likedInterestCards, and a null likedInterestCards is written as
      // JSON null.
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("likedInterestCards")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.likedInterestCards)
    }
  }
}
