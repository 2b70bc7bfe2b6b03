/*
 * Converts the UserDetails fragment model and each of its nested types to and from Apollo JSON
 * streams, with one adapter object per model type. Each fromJson loops over reader.selectName
 * against its RESPONSE_NAMES and stores each matched value in a local nullable variable. Once the
 * loop breaks, it builds the model, using !! to reject absent required fields. Each toJson writes
 * the same keys in list order through the matching scalar or composed adapter. Nesting runs
 * through obj(), nullable() and list() wrappers, so the UserDetails adapter reaches Tracking, then
 * Likes, Track and Content; Interests, then Segment; the two address adapters; and Integration.
 * The objects hold no mutable state, so the same instances serve every call.
 */
package com.meltero.ada.destinationapikit.fragment

import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationapikit.type.adapter.Gender_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// The nested adapter object UserDetails shadows the fragment class, so the models are fully qualified.
public object UserDetailsImpl_ResponseAdapter {
  /**
   * Every one of the seven fields is a nullable string, so an empty object {} yields an address
   * with all fields null and never throws; ShippingAddress reads and writes the same keys in the
   * same way.
   */
  public object BillingAddress : Adapter<com.meltero.ada.destinationapikit.fragment.UserDetails.BillingAddress> {
    /**
     * A name's position in this list is the number its when branch in fromJson matches on, so
     * reordering the list without renumbering the branches would put values into the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "street",
      "city",
      "countryId",
      "postcode",
      "telephone"
    )

    /**
     * Reads keys directly without opening an object: the obj() wrapper at the call site in
     * UserDetails begins and ends the JSON object. Keys may arrive in any order, and a repeated
     * key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.meltero.ada.destinationapikit.fragment.UserDetails.BillingAddress {
      var firstName: String? = null
      var lastName: String? = null
      var street: String? = null
      var city: String? = null
      var countryId: String? = null
      var postcode: String? = null
      var telephone: String? = null
      // selectName maps the next key to its index in RESPONSE_NAMES; any other result falls to the
      // else branch, and that break is the loop's only exit.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> countryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! checks here because every property is optional, so a missing key and an explicit
      // JSON null both end up as null.
      return com.meltero.ada.destinationapikit.fragment.UserDetails.BillingAddress(
        firstName = firstName,
        lastName = lastName,
        street = street,
        city = city,
        countryId = countryId,
        postcode = postcode,
        telephone = telephone
      )
    }

    /**
     * Emits only name and value pairs, with no beginObject or endObject, because the enclosing
     * obj() wrapper writes those; null properties are written as JSON null rather than left out,
     * so the output always carries all seven keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.meltero.ada.destinationapikit.fragment.UserDetails.BillingAddress
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("countryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryId)

      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

      writer.name("telephone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
    }
  }

  /**
   * Content has one required key: {"id":"c1"} gives Content(id = "c1"), while {} leaves id null
   * and the id!! on construction throws a NullPointerException.
   */
  public object Content : Adapter<com.meltero.ada.destinationapikit.fragment.UserDetails.Content> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.meltero.ada.destinationapikit.fragment.UserDetails.Content {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no nullable wrapper, so a JSON null for id fails while reading
          // instead of yielding null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.meltero.ada.destinationapikit.fragment.UserDetails.Content(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.meltero.ada.destinationapikit.fragment.UserDetails.Content
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Three keys are required and refreshToken is optional: {"type":"t","id":"1","authToken":"a"}
   * gives an Integration with refreshToken null, but leaving out authToken makes the authToken!!
   * check throw.
   */
  public object Integration : Adapter<com.meltero.ada.destinationapikit.fragment.UserDetails.Integration> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "id",
      "authToken",
      "refreshToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.meltero.ada.destinationapikit.fragment.UserDetails.Integration {
      var type: String? = null
      var id: String? = null
      var authToken: String? = null
      var refreshToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> authToken = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks run only after the loop has consumed the whole object, so a missing required
      // key is detected after every other key has been read.
      return com.meltero.ada.destinationapikit.fragment.UserDetails.Integration(
        type = type!!,
        id = id!!,
        authToken = authToken!!,
        refreshToken = refreshToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.meltero.ada.destinationapikit.fragment.UserDetails.Integration
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("authToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.authToken)

      writer.name("refreshToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  /**
   * segments is a required array whose elements may be null. Read the chain inside out:
   * Segment.obj() parses one object, nullable() lets an element be JSON null, and list() walks the
   * array. For example, [{"name":"a","weight":2},null] becomes [Segment("a", 2), null].
   */
  public object Interests : Adapter<com.meltero.ada.destinationapikit.fragment.UserDetails.Interests> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "segments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.meltero.ada.destinationapikit.fragment.UserDetails.Interests {
      var segments: List<com.meltero.ada.destinationapikit.fragment.UserDetails.Segment?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> segments = UserDetailsImpl_ResponseAdapter.Segment.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array gives an empty list and passes, but a missing key leaves segments null and
      // the !! throws; a JSON null for the whole field is also not accepted, since list() is not
      // wrapped in nullable().
      return com.meltero.ada.destinationapikit.fragment.UserDetails.Interests(
        segments = segments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.meltero.ada.destinationapikit.fragment.UserDetails.Interests
    ) {
      writer.name("segments")
      // Uses the same chain as fromJson, so each element is written back either as an object or as
      // JSON null.
      UserDetailsImpl_ResponseAdapter.Segment.obj().nullable().list().toJson(writer, customScalarAdapters, value.segments)
    }
  }

  /**
   * Follows the same pattern as Interests, with Track elements: tracks must be an array, and
   * individual entries may be null.
   */
  public object Likes : Adapter<com.meltero.ada.destinationapikit.fragment.UserDetails.Likes> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tracks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.meltero.ada.destinationapikit.fragment.UserDetails.Likes {
      var tracks: List<com.meltero.ada.destinationapikit.fragment.UserDetails.Track?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tracks = UserDetailsImpl_ResponseAdapter.Track.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.meltero.ada.destinationapikit.fragment.UserDetails.Likes(
        tracks = tracks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.meltero.ada.destinationapikit.fragment.UserDetails.Likes
    ) {
      writer.name("tracks")
      UserDetailsImpl_ResponseAdapter.Track.obj().nullable().list().toJson(writer, customScalarAdapters, value.tracks)
    }
  }

  /**
   * Both keys are required: {"name":"news","weight":5} gives Segment("news", 5), and a missing
   * weight throws at weight!!.
   */
  public object Segment : Adapter<com.meltero.ada.destinationapikit.fragment.UserDetails.Segment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "weight"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.meltero.ada.destinationapikit.fragment.UserDetails.Segment {
      var name: String? = null
      var weight: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads a JSON number as Int and, having no nullable wrapper, does not accept
          // a JSON null weight.
          1 -> weight = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.meltero.ada.destinationapikit.fragment.UserDetails.Segment(
        name = name!!,
        weight = weight!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.meltero.ada.destinationapikit.fragment.UserDetails.Segment
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("weight")
      IntAdapter.toJson(writer, customScalarAdapters, value.weight)
    }
  }

  /**
   * Same seven optional string keys and the same read and write logic as BillingAddress, but it
   * produces the ShippingAddress model type, so the two adapters cannot be used in each other's
   * place.
   */
  public object ShippingAddress : Adapter<com.meltero.ada.destinationapikit.fragment.UserDetails.ShippingAddress> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "street",
      "city",
      "countryId",
      "postcode",
      "telephone"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.meltero.ada.destinationapikit.fragment.UserDetails.ShippingAddress {
      var firstName: String? = null
      var lastName: String? = null
      var street: String? = null
      var city: String? = null
      var countryId: String? = null
      var postcode: String? = null
      var telephone: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> countryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.meltero.ada.destinationapikit.fragment.UserDetails.ShippingAddress(
        firstName = firstName,
        lastName = lastName,
        street = street,
        city = city,
        countryId = countryId,
        postcode = postcode,
        telephone = telephone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.meltero.ada.destinationapikit.fragment.UserDetails.ShippingAddress
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("countryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryId)

      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

      writer.name("telephone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
    }
  }

  /**
   * Both keys are optional. content goes through Content.obj().nullable(), so JSON null gives
   * null, but an object still needs its id: {"time":null,"content":{}} throws inside Content.
   */
  public object Track : Adapter<com.meltero.ada.destinationapikit.fragment.UserDetails.Track> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "time",
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.meltero.ada.destinationapikit.fragment.UserDetails.Track {
      var time: String? = null
      var content: com.meltero.ada.destinationapikit.fragment.UserDetails.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around Content.fromJson, which itself only
          // reads keys.
          1 -> content = UserDetailsImpl_ResponseAdapter.Content.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.meltero.ada.destinationapikit.fragment.UserDetails.Track(
        time = time,
        content = content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.meltero.ada.destinationapikit.fragment.UserDetails.Track
    ) {
      writer.name("time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)

      writer.name("content")
      UserDetailsImpl_ResponseAdapter.Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * likes is a required object with no nullable() wrapper, so both a missing key, caught by the
   * !!, and a JSON null are rejected.
   */
  public object Tracking : Adapter<com.meltero.ada.destinationapikit.fragment.UserDetails.Tracking> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "likes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.meltero.ada.destinationapikit.fragment.UserDetails.Tracking {
      var likes: com.meltero.ada.destinationapikit.fragment.UserDetails.Likes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> likes = UserDetailsImpl_ResponseAdapter.Likes.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.meltero.ada.destinationapikit.fragment.UserDetails.Tracking(
        likes = likes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.meltero.ada.destinationapikit.fragment.UserDetails.Tracking
    ) {
      writer.name("likes")
      UserDetailsImpl_ResponseAdapter.Likes.obj().toJson(writer, customScalarAdapters, value.likes)
    }
  }

  /**
   * Reads and writes the fragment's fields directly without opening an object, so the reader or
   * writer must already be positioned inside the object when fromJson or toJson is called.
   */
  public object UserDetails : Adapter<com.meltero.ada.destinationapikit.fragment.UserDetails> {
    /**
     * The sixteen names map to branch indices 0 through 15 in fromJson; keep the list and the
     * branches in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "userId",
      "email",
      "lastname",
      "firstname",
      "birthdate",
      "gender",
      "brazeId",
      "brazeUserId",
      "anonym",
      "accessToken",
      "tracking",
      "interests",
      "billingAddress",
      "shippingAddress",
      "integrations",
      "customerSegmentIds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.meltero.ada.destinationapikit.fragment.UserDetails {
      // All sixteen locals start as null, so a key the response leaves out stays null until the
      // checks after the loop.
      var userId: String? = null
      var email: String? = null
      var lastname: String? = null
      var firstname: String? = null
      var birthdate: String? = null
      var gender: Gender? = null
      var brazeId: String? = null
      var brazeUserId: String? = null
      var anonym: Boolean? = null
      var accessToken: String? = null
      var tracking: com.meltero.ada.destinationapikit.fragment.UserDetails.Tracking? = null
      var interests: com.meltero.ada.destinationapikit.fragment.UserDetails.Interests? = null
      var billingAddress: com.meltero.ada.destinationapikit.fragment.UserDetails.BillingAddress? = null
      var shippingAddress: com.meltero.ada.destinationapikit.fragment.UserDetails.ShippingAddress? = null
      var integrations: List<com.meltero.ada.destinationapikit.fragment.UserDetails.Integration?>? = null
      var customerSegmentIds: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastname = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> birthdate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper turns a JSON null into null before Gender_ResponseAdapter is
          // called for a value.
          5 -> gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> brazeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> brazeUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // anonym is required and non-null, so it must be a JSON boolean.
          8 -> anonym = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tracking and interests go through obj() with no nullable() wrapper, so each must be a
          // JSON object.
          10 -> tracking = UserDetailsImpl_ResponseAdapter.Tracking.obj().fromJson(reader, customScalarAdapters)
          11 -> interests = UserDetailsImpl_ResponseAdapter.Interests.obj().fromJson(reader, customScalarAdapters)
          12 -> billingAddress = UserDetailsImpl_ResponseAdapter.BillingAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> shippingAddress = UserDetailsImpl_ResponseAdapter.ShippingAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          // Two levels of nullability: the whole list may be null or missing, and each element may
          // be null. For example, null gives null, and
          // [null,{"type":"t","id":"1","authToken":"a"}] gives [null, Integration].
          14 -> integrations = UserDetailsImpl_ResponseAdapter.Integration.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // A nullable list of nullable strings: ["s1",null] gives ["s1", null], and JSON null or
          // a missing key gives null.
          15 -> customerSegmentIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six !! checks cover userId, lastname, firstname, anonym, tracking and interests, and the
      // first one that finds null throws; the optional fields are passed through, so a missing key
      // and a JSON null look the same in the model.
      return com.meltero.ada.destinationapikit.fragment.UserDetails(
        userId = userId!!,
        email = email,
        lastname = lastname!!,
        firstname = firstname!!,
        birthdate = birthdate,
        gender = gender,
        brazeId = brazeId,
        brazeUserId = brazeUserId,
        anonym = anonym!!,
        accessToken = accessToken,
        tracking = tracking!!,
        interests = interests!!,
        billingAddress = billingAddress,
        shippingAddress = shippingAddress,
        integrations = integrations,
        customerSegmentIds = customerSegmentIds
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order, including nulls as JSON null, and lets each
     * obj() wrapper open and close the nested objects it writes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.meltero.ada.destinationapikit.fragment.UserDetails
    ) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("lastname")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastname)

      writer.name("firstname")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstname)

      writer.name("birthdate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthdate)

      writer.name("gender")
      // Uses the same nullable() wrapper as fromJson, so a null gender is written as JSON null.
      Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)

      writer.name("brazeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brazeId)

      writer.name("brazeUserId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brazeUserId)

      writer.name("anonym")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.anonym)

      writer.name("accessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

      writer.name("tracking")
      // tracking and interests are written without nullable(), matching the non-null values that
      // fromJson enforces with !!.
      UserDetailsImpl_ResponseAdapter.Tracking.obj().toJson(writer, customScalarAdapters, value.tracking)

      writer.name("interests")
      UserDetailsImpl_ResponseAdapter.Interests.obj().toJson(writer, customScalarAdapters, value.interests)

      writer.name("billingAddress")
      UserDetailsImpl_ResponseAdapter.BillingAddress.obj().nullable().toJson(writer, customScalarAdapters, value.billingAddress)

      writer.name("shippingAddress")
      UserDetailsImpl_ResponseAdapter.ShippingAddress.obj().nullable().toJson(writer, customScalarAdapters, value.shippingAddress)

      // The writing chain must mirror the reading chain in fromJson, so that a null list and null
      // elements round-trip unchanged.
      writer.name("integrations")
      UserDetailsImpl_ResponseAdapter.Integration.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.integrations)

      writer.name("customerSegmentIds")
      // Uses the same list().nullable() chain as fromJson, so a null list and null entries are
      // written back as JSON nulls.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.customerSegmentIds)
    }
  }
}
