/*
 * Converts the JSON response of the address-update mutation to and from the UpdateAddressMutation
 * model, with one nested adapter for each selection level. Data reads the single top-level field
 * and passes its object to UpdateAddressResponse. That adapter reads __typename first, then
 * rewinds and reads the same object again as the success shape or the error shape the name
 * selects. The success shape holds an optional user, which the UserDetails fragment adapter reads
 * after another rewind, and toJson walks the same tree in the same order.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UpdateAddressMutation
import com.meltero.ada.destinationapikit.fragment.UserDetailsImpl_ResponseAdapter
import com.meltero.ada.destinationapikit.type.UpdateAddressErrorStates
import com.meltero.ada.destinationapikit.type.adapter.UpdateAddressErrorStates_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object UpdateAddressMutation_ResponseAdapter {
  public object Data : Adapter<UpdateAddressMutation.Data> {
    /**
     * selectName returns a position in this list, so branch 0 below stands for
     * "UpdateAddressResponse".
     */
    public val RESPONSE_NAMES: List<String> = listOf("UpdateAddressResponse")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressMutation.Data {
      var _updateAddressResponse: UpdateAddressMutation.UpdateAddressResponse? = null

      while (true) {
        // The loop stops as soon as selectName returns any index other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets the nested adapter rewind it and read
          // it more than once.
          0 -> _updateAddressResponse = UpdateAddressResponse.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If the field never appeared, the local stays null and the !! throws NullPointerException
      // instead of building Data.
      return UpdateAddressMutation.Data(
        updateAddressResponse = _updateAddressResponse!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateAddressMutation.Data,
    ) {
      // Only the field name is written here, and the obj(true) wrapper puts the nested object
      // inside its own braces.
      writer.name("UpdateAddressResponse")
      UpdateAddressResponse.obj(true).toJson(writer,
          customScalarAdapters, value.updateAddressResponse)
    }
  }

  public object UpdateAddressResponse : Adapter<UpdateAddressMutation.UpdateAddressResponse> {
    /**
     * Only __typename is picked out at this level; the per-type adapters read the other fields
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.UpdateAddressResponse {
      var __typename_: String? = null
      var _onUpdateAddressResponse: UpdateAddressMutation.OnUpdateAddressResponse? = null
      var _onUpdateAddressError: UpdateAddressMutation.OnUpdateAddressError? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both branches below are chosen from this value, so a missing __typename throws
      // IllegalStateException with this message.
      val __typename = checkNotNull(__typename_) { "__typename was not found" }
      // The check is true when __typename names this type; for example, "UpdateAddressResponse"
      // fills this field, and the error branch below yields null.
      _onUpdateAddressResponse =
          if (possibleTypes("UpdateAddressResponse").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above already consumed the object, so the reader goes back to its start before
        // message and user are read.
        reader.rewind()
        OnUpdateAddressResponse.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // This check runs separately from the one above, so a __typename such as "Other" leaves both
      // fields null and the result is still built.
      _onUpdateAddressError =
          if (possibleTypes("UpdateAddressError").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // This rewind is needed even after the success branch ran, because that read also advanced
        // the reader.
        reader.rewind()
        OnUpdateAddressError.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return UpdateAddressMutation.UpdateAddressResponse(
        __typename = __typename,
        onUpdateAddressResponse = _onUpdateAddressResponse,
        onUpdateAddressError = _onUpdateAddressError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateAddressMutation.UpdateAddressResponse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // After the type name, each non-null shape writes its fields into this same object, with no
      // field name or braces of its own.
      if (value.onUpdateAddressResponse != null) {
        OnUpdateAddressResponse.toJson(writer, customScalarAdapters,
            value.onUpdateAddressResponse)
      }
      if (value.onUpdateAddressError != null) {
        OnUpdateAddressError.toJson(writer, customScalarAdapters, value.onUpdateAddressError)
      }
    }
  }

  public object OnUpdateAddressResponse : Adapter<UpdateAddressMutation.OnUpdateAddressResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("message", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.OnUpdateAddressResponse {
      var _message: String? = null
      var _user: UpdateAddressMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null user, and obj(true) buffers a present user so
          // User can rewind it.
          1 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message is required, so if it is absent the !! throws NullPointerException; user stays
      // null when it is missing or null.
      return UpdateAddressMutation.OnUpdateAddressResponse(
        message = _message!!,
        user = _user
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateAddressMutation.OnUpdateAddressResponse,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("user")
      // A null user is written as JSON null rather than being left out.
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object OnUpdateAddressError : Adapter<UpdateAddressMutation.OnUpdateAddressError> {
    public val RESPONSE_NAMES: List<String> = listOf("message", "state")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.OnUpdateAddressError {
      var _message: String? = null
      var _state: UpdateAddressErrorStates? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null state becomes a null UpdateAddressErrorStates, and a non-null value goes
          // to the enum adapter.
          1 -> _state = UpdateAddressErrorStates_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return UpdateAddressMutation.OnUpdateAddressError(
        message = _message!!,
        state = _state
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateAddressMutation.OnUpdateAddressError,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("state")
      UpdateAddressErrorStates_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.state)
    }
  }

  public object User : Adapter<UpdateAddressMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.User {
      var __typename_: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader returns to the start of the user object so the UserDetails fragment adapter
      // sees all of its fields.
      reader.rewind()
      val _userDetails =
          UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)

      // __typename is required here too, so a missing one makes the !! throw NullPointerException.
      return UpdateAddressMutation.User(
        __typename = __typename_!!,
        userDetails = _userDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateAddressMutation.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same user object.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters,
          value.userDetails)
    }
  }
}
