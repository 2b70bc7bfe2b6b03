/*
 * Converts the JSON response of the UserJourneysWithCards query into nested
 * UserJourneysWithCardsQuery model objects and back. There is one adapter object for each level of
 * the selection, from Data down through User, RecentJourney, Journey, Cards and Card to Content
 * and CardLink. Each fromJson reads the fields of an object that is already open, collects values
 * into locals by field index, and builds the model once the reader reports no further listed name.
 * Parents reach children by wrapping the child adapter with obj(), nullable() and list(). Each
 * toJson writes the same fields in a fixed order.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.UserJourneysWithCardsQuery
import com.meltero.ada.destinationapikit.type.ContentfulTypes
import com.meltero.ada.destinationapikit.type.adapter.ContentfulTypes_ResponseAdapter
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

/**
 * No adapter here keeps state between calls beyond its constant RESPONSE_NAMES list.
 */
public object UserJourneysWithCardsQuery_ResponseAdapter {
  /**
   * Wrapped response type for the GraphQL query {@code UserJourneysWithCards}
   */
  public object Data : Adapter<UserJourneysWithCardsQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns and the when branches
     * switch on, so reordering the list means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("User")

    /**
     * Calls neither beginObject nor endObject, so the caller must already have positioned the
     * reader inside the response's data object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserJourneysWithCardsQuery.Data {
      // Stays null both when "User" is absent and when it is JSON null, because the nullable()
      // wrapper turns a JSON null into null.
      var _user: UserJourneysWithCardsQuery.User? = null
      // Runs until selectName gives an index outside the handled branches, which ends the field
      // scan; a repeated name overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserJourneysWithCardsQuery.Data(
        _user
      )
    }

    /**
     * Writes only the name/value pair and leaves opening and closing the enclosing object to the
     * caller, matching fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserJourneysWithCardsQuery.Data,
    ) {
      writer.name("User")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reached through obj() at its call site, which begins and ends the JSON object around these
   * reads and writes.
   */
  public object User : Adapter<UserJourneysWithCardsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("userId", "email", "anonym", "recentJourney")

    /**
     * Accepts fields in any order the server sends them, because presence is checked only after
     * the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserJourneysWithCardsQuery.User {
      var _userId: String? = null
      var _email: String? = null
      var _anonym: Boolean? = null
      var _recentJourney: UserJourneysWithCardsQuery.RecentJourney? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _anonym = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read without nullable(), so this value must be a JSON object.
          3 -> _recentJourney = RecentJourney.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field but email is required, and a missing one makes !! throw so the whole parse
      // fails. For example, {"userId":"u1","anonym":true} has no recentJourney and throws, while
      // adding "recentJourney":{...} and "email":null builds a User whose email is null.
      return UserJourneysWithCardsQuery.User(
        userId = _userId!!,
        email = _email,
        anonym = _anonym!!,
        recentJourney = _recentJourney!!
      )
    }

    /**
     * Always emits all four keys, and writes email as JSON null when it is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserJourneysWithCardsQuery.User,
    ) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("anonym")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.anonym)

      writer.name("recentJourney")
      RecentJourney.obj().toJson(writer, customScalarAdapters, value.recentJourney)
    }
  }

  /**
   * Holds only the journeys array for the user's recent journey.
   */
  public object RecentJourney : Adapter<UserJourneysWithCardsQuery.RecentJourney> {
    public val RESPONSE_NAMES: List<String> = listOf("journeys")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserJourneysWithCardsQuery.RecentJourney {
      var _journeys: List<UserJourneysWithCardsQuery.Journey?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array itself must be present and non-null, but each element may be null. For
          // example, [{"id":"j1","cards":{...}}, null] yields two entries, the second of them
          // null.
          0 -> _journeys =
              Journey.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws if journeys never appeared in the object.
      return UserJourneysWithCardsQuery.RecentJourney(
        journeys = _journeys!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserJourneysWithCardsQuery.RecentJourney,
    ) {
      writer.name("journeys")
      Journey.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.journeys)
    }
  }

  /**
   * Pairs a journey id with one nested Cards object.
   */
  public object Journey : Adapter<UserJourneysWithCardsQuery.Journey> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "cards")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserJourneysWithCardsQuery.Journey {
      var _id: String? = null
      var _cards: UserJourneysWithCardsQuery.Cards? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A single nested object read through Cards, not an array.
          1 -> _cards = Cards.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and cards are required, and either one missing throws.
      return UserJourneysWithCardsQuery.Journey(
        id = _id!!,
        cards = _cards!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserJourneysWithCardsQuery.Journey,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("cards")
      Cards.obj().toJson(writer, customScalarAdapters, value.cards)
    }
  }

  public object Cards : Adapter<UserJourneysWithCardsQuery.Cards> {
    /**
     * The adapter that owns the "cards" array of Card items, alongside the two counters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("total", "skip", "cards")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserJourneysWithCardsQuery.Cards {
      var _total: Int? = null
      var _skip: Int? = null
      var _cards: List<UserJourneysWithCardsQuery.Card?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both counters go through IntAdapter, so they must be JSON numbers readable as Int.
          0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _skip = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cards =
              Card.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, {"total":12,"skip":10,"cards":[...]} yields total 12, skip 10 and the list as
      // given. Nothing here checks the list length against either number.
      return UserJourneysWithCardsQuery.Cards(
        total = _total!!,
        skip = _skip!!,
        cards = _cards!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserJourneysWithCardsQuery.Cards,
    ) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("skip")
      IntAdapter.toJson(writer, customScalarAdapters, value.skip)

      writer.name("cards")
      Card.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.cards)
    }
  }

  /**
   * The widest object in the query: eight scalar strings, an optional link and an optional list of
   * contents.
   */
  public object Card : Adapter<UserJourneysWithCardsQuery.Card> {
    /**
     * Ten names, indexed 0 to 9 in the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "modifiedAt", "readAt",
        "title", "subtitle", "teaserImageURL", "teaserText", "cardLink", "contents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserJourneysWithCardsQuery.Card {
      var _id: String? = null
      var _createdAt: String? = null
      var _modifiedAt: String? = null
      var _readAt: String? = null
      var _title: String? = null
      var _subtitle: String? = null
      var _teaserImageURL: String? = null
      var _teaserText: String? = null
      var _cardLink: UserJourneysWithCardsQuery.CardLink? = null
      // The only list in Card and, unlike journeys or cards, the list itself may be null.
      var _contents: List<UserJourneysWithCardsQuery.Content?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _modifiedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _readAt = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _teaserImageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // May be absent or null; the CardLink adapter runs only when the value is a JSON object.
          8 -> _cardLink = CardLink.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The wrapper order matters. The inner nullable() allows null elements, list() reads the
          // array, and the outer nullable() allows the whole array to be null, so null, [] and
          // [null, {...}] are all accepted.
          9 -> _contents =
              Content.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required fields are id, createdAt, modifiedAt, readAt and teaserImageURL; title, subtitle,
      // teaserText, cardLink and contents may stay null. The three timestamps are kept as plain
      // strings with no date parsing.
      return UserJourneysWithCardsQuery.Card(
        id = _id!!,
        createdAt = _createdAt!!,
        modifiedAt = _modifiedAt!!,
        readAt = _readAt!!,
        title = _title,
        subtitle = _subtitle,
        teaserImageURL = _teaserImageURL!!,
        teaserText = _teaserText,
        cardLink = _cardLink,
        contents = _contents
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order and writes null values as JSON null rather than
     * leaving them out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserJourneysWithCardsQuery.Card,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("modifiedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.modifiedAt)

      writer.name("readAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.readAt)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("teaserImageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.teaserImageURL)

      writer.name("teaserText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserText)

      writer.name("cardLink")
      CardLink.obj().nullable().toJson(writer, customScalarAdapters, value.cardLink)

      writer.name("contents")
      // Must use the same wrapper chain as fromJson so a null list and null elements round-trip
      // unchanged.
      Content.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.contents)
    }
  }

  /**
   * Every field of a content entry is optional.
   */
  public object Content : Adapter<UserJourneysWithCardsQuery.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "contentType", "locale", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserJourneysWithCardsQuery.Content {
      var _id: String? = null
      var _contentType: String? = null
      var _locale: String? = null
      var _type: ContentfulTypes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _locale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ContentfulTypes_ResponseAdapter is wrapped in nullable(), so a JSON null becomes null
          // here without reaching it.
          3 -> _type = ContentfulTypes_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Because nothing is required, an empty object {} gives a Content with all four properties
      // null.
      return UserJourneysWithCardsQuery.Content(
        id = _id,
        contentType = _contentType,
        locale = _locale,
        type = _type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserJourneysWithCardsQuery.Content,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)

      writer.name("locale")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("type")
      // Uses the same nullable() wrapper as fromJson, so a null type is written as JSON null.
      ContentfulTypes_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
    }
  }

  /**
   * Every field of the card link is an optional string.
   */
  public object CardLink : Adapter<UserJourneysWithCardsQuery.CardLink> {
    public val RESPONSE_NAMES: List<String> = listOf("contentType", "contentId", "deepLink")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserJourneysWithCardsQuery.CardLink {
      var _contentType: String? = null
      var _contentId: String? = null
      var _deepLink: String? = null
      // Same loop as the other adapters: it ends on an index no branch handles, and a later
      // duplicate name wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _deepLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"deepLink":"x"} alone gives contentType and contentId null and deepLink "x";
      // no combination of fields is enforced.
      return UserJourneysWithCardsQuery.CardLink(
        contentType = _contentType,
        contentId = _contentId,
        deepLink = _deepLink
      )
    }

    /**
     * Emits all three keys every time, including the null ones.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserJourneysWithCardsQuery.CardLink,
    ) {
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)

      writer.name("contentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)

      writer.name("deepLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deepLink)
    }
  }
}
