/*
 * Converts the JSON response of UserWithTrackingAndInterestsQuery, whose User combines its own
 * __typename with the fields of the UserDetails fragment. Data wraps User in obj(true), which
 * buffers the whole User object so it can be read twice. User first picks out __typename, then
 * rewinds and hands the same object to the fragment adapter. Writing mirrors this by emitting
 * __typename and then letting the fragment adapter add its fields to the same object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UserWithTrackingAndInterestsQuery
import com.meltero.ada.destinationapikit.fragment.UserDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserWithTrackingAndInterestsQuery_ResponseAdapter {
  /**
   * @link [UserWithTrackingAndInterestsQuery.Data]
   * @see UserWithTrackingAndInterestsQuery.Data
   */
  object Data : Adapter<UserWithTrackingAndInterestsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "User"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithTrackingAndInterestsQuery.Data {
      var _user: UserWithTrackingAndInterestsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the User object, which is what lets User.fromJson call
          // rewind; toJson below uses the same form.
          0 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserWithTrackingAndInterestsQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWithTrackingAndInterestsQuery.Data) {
      writer.name("User")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @link [UserWithTrackingAndInterestsQuery.User]
   * @see UserWithTrackingAndInterestsQuery.User
   */
  object User : Adapter<UserWithTrackingAndInterestsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithTrackingAndInterestsQuery.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is required, but its !! is only checked when the constructor runs, after
          // the fragment has already been read.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads from the first field of the same User object,
      // not from where the __typename loop stopped.
      val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)
      return UserWithTrackingAndInterestsQuery.User(
        __typename = __typename!!,
        userDetails = userDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWithTrackingAndInterestsQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No separate object is opened for the fragment, so its fields land beside __typename in one
      // flat JSON object.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }
  }
}
