/*
 * Describes, for Apollo, the selection tree of a query that reads the current user, under the
 * response key User, with its most recent journey and a page of that journey's cards. The tree
 * runs from __root through __me, __journeys, __journeys1, __cards and __cards1, with __cardLink
 * and __contents as leaves. Each list is declared before its parent because object properties
 * initialize in order. The showHidden variable is passed at two levels, journeys and cards, while
 * limit and skip vary only the cards.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.Card
import com.meltero.ada.destinationapikit.type.CardLink
import com.meltero.ada.destinationapikit.type.CardResponse
import com.meltero.ada.destinationapikit.type.ContentInfo
import com.meltero.ada.destinationapikit.type.ContentfulTypes
import com.meltero.ada.destinationapikit.type.GraphQLBoolean
import com.meltero.ada.destinationapikit.type.GraphQLInt
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.Journey
import com.meltero.ada.destinationapikit.type.JourneyResponse
import com.meltero.ada.destinationapikit.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UserJourneysWithCardsQuerySelections {
  /**
   * Every link field is nullable, and cardLink itself is nullable, so a card may have no link at
   * all.
   */
  private val __cardLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deepLink",
      type = GraphQLString.type
    ).build()
  )

  private val __contents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ContentfulTypes.type
    ).build()
  )

  /**
   * For each card, id, createdAt, modifiedAt, readAt and teaserImageURL are non-null, while the
   * text fields, cardLink and contents may be null; contents is a nullable list whose items may
   * also be null.
   */
  private val __cards1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "modifiedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "readAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaserImageURL",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teaserText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cardLink",
      type = CardLink.type
    ).selections(
      selections = __cardLink
    ).build(),
    CompiledField.Builder(
      name = "contents",
      type = ContentInfo.type.list()
    ).selections(
      selections = __contents
    ).build()
  )

  /**
   * A page of cards pairs non-null total and skip counts with a non-null list; for example, total
   * 25, skip 10 and ten cards returned leaves 5 beyond this page.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "skip",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = Card.type.list().notNull()
    ).selections(
      selections = __cards1
    ).build()
  )

  /**
   * The cards arguments are resolved from the query's variables, so Apollo's cache keys this field
   * by the actual limit, showHidden and skip, and different pages are stored apart.
   */
  private val __journeys1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = CardResponse.type.notNull()
    ).arguments(
      listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(), 
      CompiledArgument.Builder(
        name = "showHidden",
        value = CompiledVariable("showHidden")
      ).build(), 
      CompiledArgument.Builder(
        name = "skip",
        value = CompiledVariable("skip")
      ).build()
      )
    ).selections(
      selections = __cards
    ).build()
  )

  /**
   * This is the list inside JourneyResponse; the list itself is non-null, but its items are not
   * marked non-null.
   */
  private val __journeys: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "journeys",
      type = Journey.type.list().notNull()
    ).selections(
      selections = __journeys1
    ).build()
  )

  /**
   * journeys is read as recentJourney with limit fixed at 1 and skip at 0, so only the first
   * journey is requested whatever the variables are; only showHidden can change it.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "anonym",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "journeys",
      type = JourneyResponse.type.notNull()
    ).alias("recentJourney").arguments(
      listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = 1
      ).build(), 
      CompiledArgument.Builder(
        name = "showHidden",
        value = CompiledVariable("showHidden")
      ).build(), 
      CompiledArgument.Builder(
        name = "skip",
        value = 0
      ).build()
      )
    ).selections(
      selections = __journeys
    ).build()
  )

  /**
   * me is nullable, so the whole tree below it may be absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).alias("User").selections(
      selections = __me
    ).build()
  )
}
