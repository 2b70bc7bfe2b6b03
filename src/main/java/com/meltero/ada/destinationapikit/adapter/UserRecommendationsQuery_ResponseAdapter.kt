/*
 * Converts the JSON response of UserRecommendationsQuery into its Kotlin data classes and back,
 * using three nested adapters that call down the tree. Data reads the "User" field through User,
 * and User reads the "content" array through Content. Each fromJson collects fields in a
 * selectName loop and builds the object only once the loop ends. Each toJson writes name/value
 * pairs in a fixed order, while obj() opens and closes the surrounding object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UserRecommendationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserRecommendationsQuery_ResponseAdapter {
  /**
   * @link [UserRecommendationsQuery.Data]
   * @see UserRecommendationsQuery.Data
   */
  object Data : Adapter<UserRecommendationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "User"
    )

    /**
     * Data.user is null both when the "User" key is absent and when it is JSON null, because _user
     * simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery.Data {
      var _user: UserRecommendationsQuery.User? = null
      while (true) {
        // Each listed key is matched by its index in RESPONSE_NAMES, so keys may arrive in any
        // order; an index outside the list ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces around User's own field reading, and nullable() turns a JSON
          // null into null without calling User at all.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserRecommendationsQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery.Data) {
      writer.name("User")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @link [UserRecommendationsQuery.User]
   * @see UserRecommendationsQuery.User
   */
  object User : Adapter<UserRecommendationsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery.User {
      var _content: List<UserRecommendationsQuery.Content?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the array and nullable() lets each element be null, so
          // [{"id":"a","contentType":"b"}, null] gives one Content followed by one null.
          0 -> _content = Content.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike user in Data, content is required: if the key never appeared, the !! throws
      // NullPointerException.
      return UserRecommendationsQuery.User(
        content = _content!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery.User) {
      writer.name("content")
      Content.obj().nullable().list().toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * @link [UserRecommendationsQuery.Content]
   * @see UserRecommendationsQuery.Content
   */
  object Content : Adapter<UserRecommendationsQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "contentType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery.Content {
      var _id: String? = null
      var _contentType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and contentType are both required, so a missing key fails at the matching !!.
      return UserRecommendationsQuery.Content(
        id = _id!!,
        contentType = _contentType!!
      )
    }

    /**
     * Writes id then contentType as name/value pairs only; the obj() wrapper used by User supplies
     * the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery.Content) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }
}
